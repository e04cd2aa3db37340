/*
 * Presents a filtered view of another annotation provider that only exposes entries whose FqName
 * passes a predicate. Iteration, emptiness and both lookups consult the predicate first, so
 * anything it rejects behaves as absent. Entries with no FqName are never exposed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Spliterator;
import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class FilteringPackageProvider implements AnnotationProvider {
   public final AnnotationProvider delegate;
   public final OneArgCallback<FqName, Boolean> fqNameFilter;

   public FilteringPackageProvider(AnnotationProvider delegate, OneArgCallback<? super FqName, Boolean> fqNameFilter) {
      super();
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      Intrinsics.checkNotNullParameter(fqNameFilter, "fqNameFilter");
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      Intrinsics.checkNotNullParameter(fqNameFilter, "fqNameFilter");
      this.delegate = delegate;
      this.fqNameFilter = (OneArgCallback<FqName, Boolean>)fqNameFilter;
   }

   public final boolean matchesFilter(ClassMetadata packageFragment) {
      FqName fqName = packageFragment.getFqName();
      // A null FqName fails without calling the predicate.
      return fqName != null && this.fqNameFilter.invoke(fqName).booleanValue();
   }

   @Override
   public void forEach(Consumer action) {
      // Both forEach and spliterator use the interface's default implementations rather than any
      // of this class's own.
      AnnotationProvider.super.forEach(action);
   }

   @Override
   public boolean isEmpty() {
      AnnotationProvider delegate = this.delegate;
      // An empty delegate that is a Collection is answered without iterating; otherwise the scan
      // stops at the first matching entry.
      if (delegate instanceof Collection && ((Collection)delegate).isEmpty()) {
         return true;
      }

      Iterator iterator = delegate.iterator();
      while (iterator.hasNext()) {
         if (this.matchesFilter((ClassMetadata)iterator.next())) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Iterator<ClassMetadata> iterator() {
      AnnotationProvider delegate = this.delegate;
      // Matches are copied into a list when iterator() is called, so changes to the delegate
      // afterwards are not seen by the returned iterator.
      Collection filtered = new ArrayList<>();
      Iterator iterator = delegate.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         ClassMetadata it = (ClassMetadata)element;
         if (this.matchesFilter(it)) {
            filtered.add(element);
         }
      }

      return ((List)filtered).iterator();
   }

   @Override
   public ClassMetadata findAnnotation(FqName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // A rejected name returns null without asking the delegate.
      return this.fqNameFilter.invoke(fqName).booleanValue() ? this.delegate.findAnnotation(fqName) : null;
   }

   @Override
   public Spliterator spliterator() {
      return AnnotationProvider.super.spliterator();
   }

   @Override
   public boolean hasAnnotation(FqName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // A rejected name returns false without asking the delegate.
      return this.fqNameFilter.invoke(fqName).booleanValue() ? this.delegate.hasAnnotation(fqName) : false;
   }
}
