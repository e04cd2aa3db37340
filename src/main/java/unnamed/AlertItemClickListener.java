/*
 * Relays an adapter item click: it calls onClick on params.h with controller.b and the clicked
 * position, then calls dismiss on controller.b unless params.j is true.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public class AlertItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertController.AlertParams params;

    public final AlertController controller;

    public AlertItemClickListener(AlertController.AlertParams alertParams, AlertController alertController) {
        this.params = alertParams;
        this.controller = alertController;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Only the position goes on; the row id j is not used.
        this.params.h.onClick(this.controller.b, i);
        if (!this.params.j) {
            this.controller.b.dismiss();
        }
    }
}
