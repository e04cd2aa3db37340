/*
 * Collects member annotations into a shared map keyed by signature. visitProperty builds the key
 * as name#desc, and visitFunction builds it as the name followed directly by desc. Each returns a
 * visitor whose open calls hand sessions to BinaryAnnotationLoader.loadAnnotation, along with a
 * list to fill. A member's list is stored in memberMap only at visitEnd, and only if it is
 * non-empty. Parameter annotations are stored right away under the key signature@index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MemberAnnotationLoader implements SessionTransport.Marker {

	public MemberAnnotationLoader(BinaryAnnotationLoader loader, HashMap memberMap, HashMap parameterMap) {
		this.annotations = loader;
		this.memberMap = memberMap;
		this.parameterMap = parameterMap;
	}

	public SessionTransport.SessionFactory visitProperty(Name name, String desc, Object initializer) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(desc, "desc");
		String nameString = name.asString();
		Intrinsics.checkNotNullExpressionValue(nameString, "name.asString()");
		Intrinsics.checkNotNullParameter(nameString, "name");
		Intrinsics.checkNotNullParameter(desc, "desc");
		// Property keys put '#' between name and descriptor; for example, name "speed" with desc
		// "F" gives "speed#F".
		SignatureKey signature = new SignatureKey(nameString + "#" + desc, null);
		return new MemberVisitor(signature);
	}

	public SessionTransport.DefaultSessionFactory visitFunction(Name name, String desc) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(desc, "desc");
		String nameString = name.asString();
		Intrinsics.checkNotNullExpressionValue(nameString, "name.asString()");
		Intrinsics.checkNotNullParameter(nameString, "name");
		Intrinsics.checkNotNullParameter(desc, "desc");
		// Function keys have no separator; for example, "get" plus "()I" gives "get()I".
		String signature = Intrinsics.stringPlus(nameString, desc);
		return new MemberAnnotationLoader.ParameterVisitor(new SignatureKey(signature, null));
	}

	
	public final BinaryAnnotationLoader annotations;
	public final HashMap memberMap;
	public final HashMap parameterMap;

	public class MemberVisitor implements SessionTransport.SessionFactory {

		public MemberVisitor(SignatureKey signature) {
			Intrinsics.checkNotNullParameter(MemberAnnotationLoader.this, "this$0");
			Intrinsics.checkNotNullParameter(signature, "signature");
			this.signature = signature;
			// Each visitor gets its own list, which every session opened through open() appends
			// to.
			this.collected = new ArrayList();
		}

		public SessionTransport.Session open(LookupKey classId, SourceProvider source) {
			Intrinsics.checkNotNullParameter(classId, "classId");
			Intrinsics.checkNotNullParameter(source, "source");
			return BinaryAnnotationLoader.loadAnnotation(MemberAnnotationLoader.this.annotations, classId, source, this.collected);
		}

		public void visitEnd() {
			// Empty lists are dropped, so a member with no annotations gets no entry in memberMap.
			if (!this.collected.isEmpty()) {
				MemberAnnotationLoader.this.memberMap.put(this.signature, this.collected);
			}

		}

		
		public final ArrayList collected;
		
		public final SignatureKey signature;
	}

	public final class ParameterVisitor extends MemberAnnotationLoader.MemberVisitor implements
			SessionTransport.DefaultSessionFactory {

		public ParameterVisitor(SignatureKey signature) {
			super(signature);
			Intrinsics.checkNotNullParameter(MemberAnnotationLoader.this, "this$0");
			Intrinsics.checkNotNullParameter(signature, "signature");
		}

		public SessionTransport.Session visitParameterAnnotation(int index, LookupKey classId, SourceProvider source) {
			Intrinsics.checkNotNullParameter(classId, "classId");
			Intrinsics.checkNotNullParameter(source, "source");
			SignatureKey memberSignature = this.signature;
			Intrinsics.checkNotNullParameter(memberSignature, "signature");
			// Parameter keys append '@' and the index; for example, function key "get()I" with
			// index 0 gives "get()I@0".
			SignatureKey key = new SignatureKey(memberSignature.value + "@" + index, null);
			List list = (List) MemberAnnotationLoader.this.memberMap.get(key);
			// An existing list is reused, so several annotations on one parameter accumulate in
			// the same entry. Unlike member lists, it is put into the map before loading, so the
			// entry exists even if nothing is added.
			if (list == null) {
				list = new ArrayList<>();
				MemberAnnotationLoader.this.memberMap.put(key, list);
			}

			return BinaryAnnotationLoader.loadAnnotation(MemberAnnotationLoader.this.annotations, classId, source, list);
		}
	}
}
