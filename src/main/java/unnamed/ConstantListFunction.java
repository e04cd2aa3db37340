/*
 * Maps each Unit emission to the List given to the constructor; that same list object is returned
 * each time, so later changes to it show in every result.
 */
package unnamed;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ConstantListFunction implements Function {

    public final List list;

    public ConstantListFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.list;
        Unit unit = (Unit) obj;
        return list;
    }
}
