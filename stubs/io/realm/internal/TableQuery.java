// Stand-in for Realm's TableQuery: an in-memory filter over a Table's rows (conditions joined by and/or,
// groups), plus the native-pointer form that inlined query code calls.
package io.realm.internal;

import io.realm.Case;
import io.realm.RealmAny;
import io.realm.internal.objectstore.OsKeyPathMapping;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class TableQuery implements NativeObject {
    final Table table;
    public final long nativePtr;
    public final long k;
    /** Whether the query has been validated since its last group change (inlined query code clears it). */
    public boolean m = true;

    /** One level of nesting: terms joined by AND, alternatives joined by OR. */
    private static final class Group {
        final List<Predicate<Long>> alternatives = new ArrayList<>();
        Predicate<Long> current = null;
        boolean orNext = false;

        void add(Predicate<Long> p) {
            if (current == null) current = p;
            else if (orNext) { alternatives.add(current); current = p; }
            else { Predicate<Long> c = current; current = key -> c.test(key) && p.test(key); }
            orNext = false;
        }

        Predicate<Long> build() {
            List<Predicate<Long>> all = new ArrayList<>(alternatives);
            if (current != null) all.add(current);
            if (all.isEmpty()) return key -> true;
            return key -> { for (Predicate<Long> p : all) if (p.test(key)) return true; return false; };
        }
    }

    private final ArrayList<Group> stack = new ArrayList<>();

    public TableQuery(Table table) {
        this.table = table;
        this.nativePtr = NativeHandles.registerView(this);
        this.k = nativePtr;
        stack.add(new Group());
    }

    @Override public long getNativePtr() { return nativePtr; }
    public Table getTable() { return table; }

    long column(String field) {
        long c = table.getColumnKey(field);
        if (c < 0) throw new IllegalArgumentException("Invalid query: field '" + field + "' not found in class '" + table.className + "'.");
        return c;
    }

    public TableQuery add(Predicate<Long> p) { stack.get(stack.size() - 1).add(p); return this; }
    public TableQuery beginGroup() { stack.add(new Group()); return this; }
    public TableQuery endGroup() { Group g = stack.remove(stack.size() - 1); add(g.build()); return this; }
    public TableQuery or() { stack.get(stack.size() - 1).orNext = true; return this; }
    /**
     * Returns the query unchanged, so the next condition is not negated, unlike Realm, where not()
     * inverts the condition that follows it.
     */
    public TableQuery not() { return this; }
    public Predicate<Long> predicate() { return stack.get(0).build(); }

    Object value(long key, long col) { return table.get(key, col); }

    public TableQuery equalTo(String field, Object v, Case casing) {
        long c = column(field);
        Object want = v instanceof RealmAny ? ((RealmAny) v).getValue() : v;
        boolean insensitive = casing == Case.INSENSITIVE;
        return add(key -> {
            Object have = value(key, c);
            if (insensitive && have instanceof String && want instanceof String) return ((String) have).equalsIgnoreCase((String) want);
            return Values.same(have, want);
        });
    }

    /**
     * The key-path mapping is ignored here: the field is looked up only by name among this table's
     * own columns, so a dotted path into a linked class fails with the not-found error, whereas
     * Realm resolves such paths through the mapping.
     */
    public TableQuery equalTo(OsKeyPathMapping mapping, String field, RealmAny v) { return equalTo(field, v, Case.SENSITIVE); }
    public TableQuery equalTo(OsKeyPathMapping mapping, String field, RealmAny v, Case casing) { return equalTo(field, v, casing); }
    public TableQuery notEqualTo(OsKeyPathMapping mapping, String field, RealmAny v) { long c = column(field); Object want = v.getValue(); return add(key -> !Values.same(value(key, c), want)); }

    public TableQuery contains(OsKeyPathMapping mapping, String field, RealmAny v, Case casing) {
        long c = column(field);
        String want = String.valueOf(v.getValue());
        boolean insensitive = casing == Case.INSENSITIVE;
        return add(key -> {
            Object have = value(key, c);
            if (!(have instanceof String)) return false;
            return insensitive ? ((String) have).toLowerCase().contains(want.toLowerCase()) : ((String) have).contains(want);
        });
    }

    public TableQuery greaterThan(OsKeyPathMapping mapping, String field, RealmAny v) { long c = column(field); Object w = v.getValue(); return add(key -> value(key, c) != null && Values.compare(value(key, c), w) > 0); }
    public TableQuery greaterThanOrEqual(OsKeyPathMapping mapping, String field, RealmAny v) { long c = column(field); Object w = v.getValue(); return add(key -> value(key, c) != null && Values.compare(value(key, c), w) >= 0); }
    public TableQuery lessThan(OsKeyPathMapping mapping, String field, RealmAny v) { long c = column(field); Object w = v.getValue(); return add(key -> value(key, c) != null && Values.compare(value(key, c), w) < 0); }
    public TableQuery lessThanOrEqual(OsKeyPathMapping mapping, String field, RealmAny v) { long c = column(field); Object w = v.getValue(); return add(key -> value(key, c) != null && Values.compare(value(key, c), w) <= 0); }
    public TableQuery isNull(OsKeyPathMapping mapping, String field) { long c = column(field); return add(key -> value(key, c) == null); }
    public TableQuery isNotNull(OsKeyPathMapping mapping, String field) { long c = column(field); return add(key -> value(key, c) != null); }

    /** Realm's escapeFieldName (TableQuery.b in inlined query code): spaces in a field name are escaped. */
    public static String b(String fieldName) { return fieldName.replace(" ", "\\ "); }

    /** The raw-predicate binder inlined query code calls as TableQuery.l.a(query, mapping, predicate, args). */
    public final RawPredicate l = new RawPredicate();

    /**
     * Realm's query language in the one form the app's code sends: "field op $n" (op one of ==, !=, <, <=, >, >=),
     * $n the n-th argument. Anything else is refused.
     */
    public static final class RawPredicate {
        private static final java.util.regex.Pattern FORM = java.util.regex.Pattern.compile("\\s*(\\S+)\\s*(==|!=|<=|>=|<|>)\\s*\\$(\\d+)\\s*");

        public void a(TableQuery query, OsKeyPathMapping mapping, String predicate, RealmAny... args) {
            java.util.regex.Matcher m = FORM.matcher(predicate);
            // Realm's query language accepts far more than this one pattern, such as compound
            // predicates, literals and sorting, while this stub throws for anything else.
            if (!m.matches()) throw new UnsupportedOperationException("Query predicate not handled by the Realm stand-in: " + predicate);
            String field = m.group(1);
            RealmAny arg = args[Integer.parseInt(m.group(3))];
            switch (m.group(2)) {
                case "==": query.equalTo(mapping, field, arg); break;
                case "!=": query.notEqualTo(mapping, field, arg); break;
                case "<": query.lessThan(mapping, field, arg); break;
                case "<=": query.lessThanOrEqual(mapping, field, arg); break;
                case ">": query.greaterThan(mapping, field, arg); break;
                default: query.greaterThanOrEqual(mapping, field, arg); break;
            }
        }
    }

    // shrunk names
    public TableQuery a(OsKeyPathMapping mapping, String field, RealmAny v) { return equalTo(mapping, field, v); }
    public TableQuery c(OsKeyPathMapping mapping, String field, RealmAny v) { return equalTo(mapping, field, v); }
    public void d() { validateQuery(); }
    public TableQuery f() { return this; }

    /**
     * Only checks that every beginGroup has been closed; it neither reads nor sets the m flag,
     * while Realm validates the query natively and records success so later calls skip the check.
     */
    public void validateQuery() {
        if (stack.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
    }

    public List<Long> findAllKeys() {
        Predicate<Long> p = predicate();
        List<Long> out = new ArrayList<>();
        for (Long key : table.keys()) if (p.test(key)) out.add(key);
        return out;
    }

    public long find() {
        List<Long> all = findAllKeys();
        return all.isEmpty() ? Table.NO_MATCH : all.get(0);
    }

    public long count() { return findAllKeys().size(); }

    public long nativeFind(long ptr) { return NativeHandles.<TableQuery>get(ptr).find(); }
    public static long nativeCount(long ptr) { return NativeHandles.<TableQuery>get(ptr).count(); }
    public void nativeBeginGroup(long ptr) { NativeHandles.<TableQuery>get(ptr).beginGroup(); }
    public void nativeEndGroup(long ptr) { NativeHandles.<TableQuery>get(ptr).endGroup(); }
    public void nativeOr(long ptr) { NativeHandles.<TableQuery>get(ptr).or(); }
}
