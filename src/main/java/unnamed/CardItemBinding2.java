/*
 * Holds typed references to the views of a card layout whose root is a ConstraintLayout, found
 * once by bind so callers need no further lookups. bind checks the required IDs in a fixed order
 * and either builds the binding or throws, naming the first absent ID. The constructor also stores
 * the card, top text and bottom text under a second set of field names, so both sets always point
 * at the same view objects.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.ShapeOfView;
import com.magicmotorsport.dynoroad.R;

public final class CardItemBinding2 implements ViewBinding {
    public final ConstraintLayout clCardContent;
    public final ConstraintLayout root;
    public final ShapeOfView svCard;
    public final TextView tvBottom;
    public final TextView tvTop;
    public final View vTouchFeedback;
    /** The card, its test's name (top) and unit (bottom) under the names the performance screen uses. */
    public final ShapeOfView sovCard;
    /**
     * Same object as tvTop; the constructor assigns both from its textView2 argument.
     */
    public final TextView tvName;
    /**
     * Same object as tvBottom; both are taken from the textView argument.
     */
    public final TextView tvUnit;

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Argument order is root, content, card, bottom text, top text, touch view. The bottom
     * TextView comes before the top one, so swapping them at a call site also swaps tvName and
     * tvUnit.
     */
    public CardItemBinding2(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ShapeOfView shapeOfView, TextView textView, TextView textView2, View view) {
        this.root = constraintLayout;
        this.clCardContent = constraintLayout2;
        this.svCard = shapeOfView;
        this.tvBottom = textView;
        this.tvTop = textView2;
        this.vTouchFeedback = view;
        this.sovCard = shapeOfView;
        this.tvName = textView2;
        this.tvUnit = textView;
    }

    public static CardItemBinding2 bind(View view) {
        // i always holds the ID being looked up, so the exception below reports exactly the first
        // missing view. For example, if tv_top is absent, i is R.id.tv_top when the chain falls
        // through.
        int i = R.id.cl_card_content;
        ConstraintLayout clCardContent = (ConstraintLayout) view.findViewById(R.id.cl_card_content);
        if (clCardContent != null) {
            i = R.id.sov_card;
            ShapeOfView svCard = (ShapeOfView) view.findViewById(R.id.sov_card);
            if (svCard != null) {
                i = R.id.tv_bottom;
                TextView tvBottom = (TextView) view.findViewById(R.id.tv_bottom);
                if (tvBottom != null) {
                    i = R.id.tv_top;
                    TextView tvTop = (TextView) view.findViewById(R.id.tv_top);
                    if (tvTop != null) {
                        i = R.id.v_touch_feedback;
                        View vTouchFeedback = view.findViewById(R.id.v_touch_feedback);
                        if (vTouchFeedback != null) {
                            // The passed view is itself the root and must be a ConstraintLayout;
                            // otherwise this cast throws ClassCastException rather than the
                            // missing-view exception.
                            return new CardItemBinding2((ConstraintLayout) view, clCardContent, svCard, tvBottom, tvTop, vTouchFeedback);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
