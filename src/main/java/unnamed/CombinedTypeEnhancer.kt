/*
 * Combines two type substitutions so they act as one. Annotation filtering and top-level type
 * preparation run through first and then second, with second receiving first's output. Lookups ask
 * first and fall back to second only when first returns null. Each approximation flag is on if
 * either substitution turns it on.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution as TypeEnhancer
import kotlin.reflect.jvm.internal.impl.types.Variance

class CombinedTypeEnhancer(private val first: TypeEnhancer, private val second: TypeEnhancer) :
    TypeEnhancer() {

    override fun approximateCapturedTypes(): Boolean = first.approximateCapturedTypes() || second.approximateCapturedTypes()

    override fun approximateContravariantCapturedTypes(): Boolean =
        first.approximateContravariantCapturedTypes() || second.approximateContravariantCapturedTypes()

    override fun filterAnnotations(annotations: Annotations): Annotations =
        second.filterAnnotations(first.filterAnnotations(annotations))

    /**
     * When both substitutions map a key, first's projection wins.
     */
    override fun get(key: KotlinType): TypeProjection? =
        first.get(key) ?: second.get(key)

    override fun prepareTopLevelType(topLevelType: KotlinType, position: Variance): KotlinType =
        second.prepareTopLevelType(first.prepareTopLevelType(topLevelType, position), position)
}
