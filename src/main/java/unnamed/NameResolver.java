/*
 * Resolves names from Kotlin metadata protobuf tables: a string table, plus a qualified-name table
 * whose entries each hold a short-name index, a kind and a parent entry. collectNameParts follows
 * the parent links from one entry and sorts each short name into one of two lists by kind ordinal.
 * It also records whether an entry with ordinal 2 was seen. getSubtitle joins the lists into a
 * slash- and dot-separated name, isEnabled returns the flag, and getTitle reads the string table
 * directly.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class NameResolver implements ResourceLookup
{
    public final ProtoBuf.StringTable strings;
    public final ProtoBuf.QualifiedNameTable qualifiedNames;

    public NameResolver(final ProtoBuf.StringTable strings, final ProtoBuf.QualifiedNameTable qualifiedNames) {
        super();
        this.strings = strings;
        this.qualifiedNames = qualifiedNames;
    }

    /**
     * Follows parent links until it reaches index -1. Because addFirst prepends, each list ends up
     * outermost-first. Example: entry 5 (ordinal 0, "Inner") has parent 3 (ordinal 0, "Outer"),
     * whose parent is 1 (ordinal 1, "pkg"), whose parent is -1. The result is first=[pkg],
     * second=[Outer, Inner], third=false.
     */
    public final TripleHolder<List<String>, List<String>, Boolean> collectNameParts(final int n) {
        int n2 = n;
        final LinkedList<String> list = new LinkedList<String>();
        final LinkedList<String> list2 = new LinkedList<String>();
        boolean b = false;
        boolean b2;
        while (true) {
            // b2 copies b at the top of each pass, so at the break it holds the flag from every
            // entry visited.
            b2 = b;
            if (n2 == -1) {
                break;
            }
            final ProtoBuf.QualifiedNameTable.QualifiedName qualifiedName = this.qualifiedNames.getQualifiedName(n2);
            final String s = this.strings.getString(qualifiedName.getShortName());
            final ProtoBuf.QualifiedNameTable.QualifiedName.Kind kind = qualifiedName.getKind();
            // An entry without a kind throws here. Ordinals other than 0, 1 and 2 add nothing to
            // either list.
            Intrinsics.checkNotNull(kind);
            final int ordinal = kind.ordinal();
            if (ordinal == 0) {
                list2.addFirst(s);
            }
            else if (ordinal == 1) {
                list.addFirst(s);
            }
            else if (ordinal == 2) {
                list2.addFirst(s);
                b = true;
            }
            n2 = qualifiedName.getParentQualifiedName();
        }
        return new TripleHolder<List<String>, List<String>, Boolean>(list, list2, b2);
    }

    @Override
    public String getTitle(final int n) {
        final String s = this.strings.getString(n);
        Intrinsics.checkExpressionValueIsNotNull((Object)s, "strings.getString(index)");
        return s;
    }

    @Override
    public boolean isEnabled(final int n) {
        // True when any entry along the parent chain has kind ordinal 2.
        return this.collectNameParts(n).third;
    }

    @Override
    public String getSubtitle(final int n) {
        final TripleHolder<List<String>, List<String>, Boolean> nameParts = this.collectNameParts(n);
        final List<String> list = nameParts.first;
        // In the example chain, the second list joins to "Outer.Inner" and the first list adds a
        // prefix, giving "pkg/Outer.Inner". If the first list is empty, only the dotted part is
        // returned. A limit of -1 joins every element without truncation.
        final String v = CollectionsKt.joinToString(nameParts.second, ".", "", "", -1, "...", null);
        String string;
        if (!list.isEmpty()) {
            final StringBuilder sb = new StringBuilder();
            sb.append(CollectionsKt.joinToString(list, "/", "", "", -1, "...", null));
            sb.append('/');
            sb.append(v);
            string = sb.toString();
        }
        else {
            string = v;
        }
        return string;
    }
}
