/*
 * Reads a StateSet XML block into states keyed by id, each with size-bounded variants, and picks a
 * constraint set or layout id for a given width and height. The constructor reads the StateSet's
 * own attributes and then walks the parser forward. It creates a State for each State tag,
 * attaches each following Variant tag to the last State read, and stops at the closing StateSet
 * tag. findConstraintId tries a state's variants in order and falls back to the state's layout id.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;

import com.magicmotorsport.dynoroad.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StateSet {
    /**
     * Default state id from the StateSet attributes, -1 when absent; findConstraintId does not
     * read it.
     */
    public int defaultStateId = -1;
    /**
     * Keyed by each State's stateId; a later State with the same id replaces the earlier one in
     * the map.
     */
    public SparseArray<State> states = new SparseArray<>();

    public static class State {
        public int layoutId = -1;
        public int stateId;
        /**
         * Kept in document order; the first matching variant wins, so more specific variants
         * should come first.
         */
        public ArrayList<Variant> variants = new ArrayList<>();

        /**
         * Returns the index of the first variant whose bounds hold the size, or -1 when none does,
         * including for an empty list.
         */
        public int findMatchingVariant(float width, float height) {
            for (int i = 0; i < variants.size(); i++) {
                if (variants.get(i).matches(width, height)) {
                    return i;
                }
            }
            return -1;
        }

        public State(Context context, XmlPullParser parser) {
            // Index 0 of the State styleable gives the state id and index 1 the layout id. Each
            // keeps its default when its attribute is missing, so a State without an id is stored
            // under 0.
            TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == 0) {
                    this.stateId = a.getResourceId(attr, this.stateId);
                } else if (attr == 1) {
                    this.layoutId = a.getResourceId(attr, this.layoutId);
                    String string = context.getResources().getResourceTypeName(this.layoutId);
                    String string2 = context.getResources().getResourceName(this.layoutId);
                    "layout".equals(string);
                }
            }
            // Recycled once all attributes are read, so the TypedArray must not be used after
            // this.
            a.recycle();
        }
    }

    public StateSet(Context context, XmlPullParser parser) {
        State currentStateSet = null;
        new SparseArray<>();
        // The attributes are taken from the parser's current position, so the parser must be on
        // the StateSet start tag when this constructor is called.
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.StateSet);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == 0) {
                this.defaultStateId = a.getResourceId(attr, this.defaultStateId);
            }
        }
        a.recycle();
        // On a parse or IO error the stack trace is printed and the states read so far are kept.
        try {
            // parser events: 0 start document, 1 end document, 2 start tag, 3 end tag
            int eventType = parser.getEventType();
            while (eventType != 1) {
                String tagName;
                switch (eventType) {
                    case 0:
                        tagName = parser.getName();
                        break;
                    case 2:
                        tagName = parser.getName();
                        switch (tagName) {
                            case "State":
                                // A State is built from the attributes of its own start tag and
                                // becomes the target for the Variant tags that follow it.
                                currentStateSet = new State(context, parser);
                                this.states.put(currentStateSet.stateId, currentStateSet);
                                break;
                            case "StateSet":
                                break;
                            case "Variant":
                                // A Variant that appears before any State is still read but then
                                // dropped.
                                Variant variant = new Variant(context, parser);
                                if (currentStateSet != null) {
                                    currentStateSet.variants.add(variant);
                                }
                                break;
                            case "LayoutDescription":
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        // Returning here leaves the parser on the closing StateSet tag, so a
                        // caller reading the enclosing document continues after it.
                        if ("StateSet".equals(parser.getName())) {
                            return;
                        }
                        break;
                }

                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With currentStateId -1, the state at index 0 of the SparseArray is used, which has the
     * smallest key; otherwise the state with that id is used. A matching variant gives its
     * constraintSetId, otherwise the state's layoutId is returned, and -1 when there is no such
     * state. Example: a state with layout L and one variant with minWidth 600 returns that
     * variant's id for width 800 and L for width 400.
     */
    public int findConstraintId(int currentStateId, int width, int height) {
        int bestMatch = -1;
        State stateSet = null;
        if (currentStateId == -1) {
            // without a current state the first state is used
            int bestMatch2 = -1;
            if (currentStateId != -1) {
                stateSet = this.states.get(currentStateId);
            } else if (this.states.size() > 0) {
                stateSet = this.states.valueAt(0);
            }
            if (stateSet != null) {
                // The int size is widened to float to compare with the variant bounds, which are
                // dimensions in pixels.
                int match = stateSet.findMatchingVariant((float) width, (float) height);
                if (match >= bestMatch2) {
                    if (match == -1) {
                        return stateSet.layoutId;
                    } else {
                        Variant variant = stateSet.variants.get(match);
                        return variant.constraintSetId;
                    }
                }
            }
        } else {
            State state = states.get(currentStateId);
            if (state != null) {
                int variantId = state.findMatchingVariant((float) width, (float) height);
                if (variantId == -1) {
                    return state.layoutId;
                }
                Variant variant = state.variants.get(variantId);
                return variant.constraintSetId;
            }

        }
        return bestMatch;
    }

    public static class Variant {
        public int constraintSetId = -1;
        /**
         * NaN marks a bound that was not given; a NaN bound does not restrict the size.
         */
        public float maxHeight = Float.NaN;
        public float maxWidth = Float.NaN;
        public float minHeight = Float.NaN;
        public float minWidth = Float.NaN;

        /**
         * Index 0 of the Variant styleable is the constraint set id. The four region bounds are
         * read with getDimension, so they are in pixels.
         */
        public Variant(Context context, XmlPullParser parser) {
            TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == 0) {
                    this.constraintSetId = a.getResourceId(attr, this.constraintSetId);
                    String string = context.getResources().getResourceTypeName(this.constraintSetId);
                    String string2 = context.getResources().getResourceName(this.constraintSetId);
                    "layout".equals(string);
                } else if (attr == R.styleable.Variant_region_heightLessThan) {
                    this.maxHeight = a.getDimension(attr, this.maxHeight);
                } else if (attr == R.styleable.Variant_region_heightMoreThan) {
                    this.minHeight = a.getDimension(attr, this.minHeight);
                } else if (attr == R.styleable.Variant_region_widthLessThan) {
                    this.maxWidth = a.getDimension(attr, this.maxWidth);
                } else if (attr == R.styleable.Variant_region_widthMoreThan) {
                    this.minWidth = a.getDimension(attr, this.minWidth);
                }
            }
            a.recycle();
        }

        /**
         * Both minimum and maximum bounds are inclusive. Example: minWidth 600 with maxWidth 900
         * matches widths 600 through 900 but not 599.5 or 900.5. A variant with no bounds matches
         * every size.
         */
        public boolean matches(float width, float height) {
            if (!Float.isNaN(this.minWidth) && width < this.minWidth) {
                return false;
            }
            if (!Float.isNaN(this.minHeight) && height < this.minHeight) {
                return false;
            }
            if (Float.isNaN(this.maxWidth) || width <= this.maxWidth) {
                return Float.isNaN(this.maxHeight) || height <= this.maxHeight;
            }
            return false;
        }
    }
}
