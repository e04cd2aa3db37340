package unnamed;

import java.util.Set;

public final class ot2 implements wt2 {
    public final nt2 a;
    public final Set b;

    public ot2(nt2 nt, Set set) {
        a = nt;
        b = set;
    }

    @Override
    public boolean a(as2 lastParentAdapter, int parentPosition, js2 item, int position) {
        xb3.e(lastParentAdapter, "lastParentAdapter");
        xb3.e(item, "item");
        // Acts only on items contained in b. Returns false in every case, matched or not.
        if (b.contains(item)) {
            a.n(item, position, null);
        }
        return false;
    }
}
