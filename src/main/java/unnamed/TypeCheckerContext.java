/*
 * Implements the type-system operations that Kotlin's classic type checker calls. It holds no
 * state and does no work of its own: each method calls into another object. Most go to the
 * ClassicTypeSystemContext.DefaultImpls static methods with this as the receiver, so any interface
 * calls those default bodies make come back to this context. A group of others go to
 * SimpleClassicTypeSystemContext.INSTANCE, whose own nested calls then stay on that instance.
 * getSubstitutedUnderlyingType calls InlineClassesUtilsKt directly. Callers share the single
 * INSTANCE.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Shared instance with no fields. Every method hands its arguments to a static method on ClassicTypeSystemContext.DefaultImpls, with
 * this instance as the first argument. Behaviour changes belong in ClassicTypeSystemContext.DefaultImpls, not here.
 */
// Members that ClassicTypeSystemContext.DefaultImpls does not hold go to SimpleClassicTypeSystemContext.INSTANCE.
public final class TypeCheckerContext implements ClassicTypeSystemContext {
    /**
     * Single shared instance; the class has no fields of its own, so one object serves every
     * caller.
     */
    public static final TypeCheckerContext INSTANCE = new TypeCheckerContext();

    /**
     * Routed to the simple context. The receiver there is that instance, not this, so any context
     * calls it makes stay on that instance instead of coming back here.
     */
    @Override
    public boolean isNothing(KotlinTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.isNothing(value);
    }

    /**
     * No bounds check is made here; the index reaches the default body unchanged.
     */
    @Override
    public TypeArgumentMarker getArgument(KotlinTypeMarker value, int index) {
        return ClassicTypeSystemContext.DefaultImpls.getArgument(this, value, index);
    }

    /**
     * Turns a simple type into its argument list; read that list with size and get, which use the
     * simple context.
     */
    @Override
    public TypeArgumentListMarker asArgumentList(SimpleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.asArgumentList(this, value);
    }

    /**
     * The error check lives entirely in the default body; this method adds nothing.
     */
    @Override
    public boolean isError(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isError(this, value);
    }

    /**
     * Returns whatever collection the default body builds for the constructor, without wrapping or
     * copying it.
     */
    @Override
    public Collection<KotlinTypeMarker> supertypes(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.supertypes(this, value);
    }

    /**
     * Goes to the simple context, while lowerBound and upperBound for a marker already known to be
     * flexible go to DefaultImpls.
     */
    @Override
    public SimpleTypeMarker lowerBoundIfFlexible(KotlinTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.lowerBoundIfFlexible(value);
    }

    /**
     * Indexed access into an argument list, paired with size further down; both go to the simple
     * context.
     */
    @Override
    public TypeArgumentMarker get(TypeArgumentListMarker list, int index) {
        return SimpleClassicTypeSystemContext.INSTANCE.get(list, index);
    }

    @Override
    public Collection<KotlinTypeMarker> possibleIntegerTypes(SimpleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.possibleIntegerTypes(this, value);
    }

    /**
     * Three typeConstructor overloads exist and route differently: this KotlinTypeMarker form goes
     * to the simple context, while the SimpleTypeMarker and CapturedTypeMarker forms go to
     * DefaultImpls. Java picks the overload by the argument's static type, so a SimpleTypeMarker
     * held in a KotlinTypeMarker variable lands here.
     */
    @Override
    public TypeConstructorMarker typeConstructor(KotlinTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(value);
    }

    @Override
    public boolean isDenotable(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isDenotable(this, value);
    }

    /**
     * Flexible-nullability check, answered by the simple context.
     */
    @Override
    public boolean hasFlexibleNullability(KotlinTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.hasFlexibleNullability(value);
    }

    /**
     * One of two getVariance overloads: this one reads a type argument and the other reads a type
     * parameter, both through DefaultImpls.
     */
    @Override
    public TypeVariance getVariance(TypeArgumentMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getVariance(this, value);
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isAnyConstructor(this, value);
    }

    @Override
    public TypeParameterMarker getTypeParameter(TypeVariableTypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getTypeParameter(this, value);
    }

    @Override
    public boolean isStubType(SimpleTypeMarker value) {
        ClassicTypeSystemContext.DefaultImpls.isStubType(this, value);
        return false;
    }

    /**
     * Answered by the simple context, while asDefinitelyNotNullType and original, which convert to
     * and from that kind of type, go to DefaultImpls.
     */
    @Override
    public boolean isDefinitelyNotNullType(KotlinTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.isDefinitelyNotNullType(value);
    }

    /**
     * The KotlinTypeMarker overload goes to the simple context and the SimpleTypeMarker overload
     * further down goes to DefaultImpls; the static type of the argument decides which one runs.
     */
    @Override
    public boolean isMarkedNullable(KotlinTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.isMarkedNullable(value);
    }

    /**
     * Unlike isMarkedNullable, this goes through DefaultImpls, which receives this as the
     * receiver.
     */
    @Override
    public boolean isNullableType(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isNullableType(this, value);
    }

    @Override
    public TypeParameterMarker getParameter(TypeConstructorMarker value, int index) {
        return ClassicTypeSystemContext.DefaultImpls.getParameter(this, value, index);
    }

    /**
     * Both bounds are forwarded in the order received.
     */
    @Override
    public KotlinTypeMarker createFlexibleType(SimpleTypeMarker first, SimpleTypeMarker second) {
        return ClassicTypeSystemContext.DefaultImpls.createFlexibleType(this, first, second);
    }

    @Override
    public TypeParameterMarker getTypeParameterClassifier(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getTypeParameterClassifier(this, value);
    }

    @Override
    public boolean isIntegerLiteralTypeConstructor(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isIntegerLiteralTypeConstructor(this, value);
    }

    /**
     * There are two withNullability overloads, for KotlinTypeMarker and for SimpleTypeMarker; both
     * reach DefaultImpls with the flag unchanged.
     */
    @Override
    public KotlinTypeMarker withNullability(KotlinTypeMarker value, boolean flag) {
        return ClassicTypeSystemContext.DefaultImpls.withNullability(this, value, flag);
    }

    @Override
    public SimpleTypeMarker original(DefinitelyNotNullTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.original(this, value);
    }

    /**
     * Integer-literal check on a type goes to the simple context, while the check on a
     * constructor, isIntegerLiteralTypeConstructor, goes to DefaultImpls.
     */
    @Override
    public boolean isIntegerLiteralType(SimpleTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.isIntegerLiteralType(value);
    }

    /**
     * The CaptureStatus option is forwarded as given.
     */
    @Override
    public SimpleTypeMarker captureFromArguments(SimpleTypeMarker value, CaptureStatus option) {
        return ClassicTypeSystemContext.DefaultImpls.captureFromArguments(this, value, option);
    }

    @Override
    public TypeConstructorMarker typeConstructor(SimpleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.typeConstructor(this, value);
    }

    @Override
    public boolean isStarProjection(TypeArgumentMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isStarProjection(this, value);
    }

    /**
     * The result of the default body is returned unchanged.
     */
    @Override
    public SimpleTypeMarker asSimpleType(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.asSimpleType(this, value);
    }

    @Override
    public FlexibleTypeMarker asFlexibleType(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.asFlexibleType(this, value);
    }

    @Override
    public SimpleTypeMarker withNullability(SimpleTypeMarker value, boolean flag) {
        return ClassicTypeSystemContext.DefaultImpls.withNullability(this, value, flag);
    }

    @Override
    public DefinitelyNotNullTypeMarker asDefinitelyNotNullType(SimpleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.asDefinitelyNotNullType(this, value);
    }

    @Override
    public SimpleTypeMarker upperBound(FlexibleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.upperBound(this, value);
    }

    @Override
    public boolean identicalArguments(SimpleTypeMarker first, SimpleTypeMarker second) {
        return ClassicTypeSystemContext.DefaultImpls.identicalArguments(this, first, second);
    }

    @Override
    public SimpleTypeMarker lowerBound(FlexibleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.lowerBound(this, value);
    }

    @Override
    public TypeVariance getVariance(TypeParameterMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getVariance(this, value);
    }

    /**
     * The one-argument form goes to the simple context; the two-argument form with
     * preserveAttributes goes to DefaultImpls.
     */
    @Override
    public KotlinTypeMarker makeDefinitelyNotNullOrNotNull(KotlinTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.makeDefinitelyNotNullOrNotNull(value);
    }

    @Override
    public boolean isCommonFinalClassConstructor(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isCommonFinalClassConstructor(this, value);
    }

    /**
     * Argument-list length from the simple context, used together with get.
     */
    @Override
    public int size(TypeArgumentListMarker list) {
        return SimpleClassicTypeSystemContext.INSTANCE.size(list);
    }

    /**
     * Class check on a type goes to the simple context; isClassTypeConstructor, which checks a
     * constructor, goes to DefaultImpls.
     */
    @Override
    public boolean isClassType(SimpleTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.isClassType(value);
    }

    @Override
    public TypeArgumentMarker projection(CapturedTypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.projection(this, value);
    }

    /**
     * The collection of types is handed to the default body as received.
     */
    @Override
    public KotlinTypeMarker intersectTypes(Collection<? extends KotlinTypeMarker> values) {
        return ClassicTypeSystemContext.DefaultImpls.intersectTypes(this, values);
    }

    @Override
    public int parametersCount(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.parametersCount(this, value);
    }

    @Override
    public KotlinTypeMarker getType(TypeArgumentMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getType(this, value);
    }

    @Override
    public int argumentsCount(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.argumentsCount(this, value);
    }

    @Override
    public DynamicTypeMarker asDynamicType(FlexibleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.asDynamicType(this, value);
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isProjectionNotNull(this, value);
    }

    @Override
    public boolean areEqualTypeConstructors(TypeConstructorMarker first, TypeConstructorMarker second) {
        return ClassicTypeSystemContext.DefaultImpls.areEqualTypeConstructors(this, first, second);
    }

    @Override
    public SimpleTypeMarker upperBoundIfFlexible(KotlinTypeMarker value) {
        // Counterpart of lowerBoundIfFlexible, also answered by the simple context.
        return SimpleClassicTypeSystemContext.INSTANCE.upperBoundIfFlexible(value);
    }

    @Override
    public KotlinTypeMarker makeNullable(KotlinTypeMarker value) {
        // Nullable conversion goes to the simple context, while withNullability with an explicit
        // flag goes to DefaultImpls.
        return SimpleClassicTypeSystemContext.INSTANCE.makeNullable(value);
    }

    @Override
    public KotlinTypeMarker lowerType(CapturedTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.lowerType(this, value);
    }

    @Override
    public TypeArgumentMarker getArgumentOrNull(SimpleTypeMarker value, int index) {
        // Argument lookup on a simple type through the simple context; getArgument, taking a
        // KotlinTypeMarker, uses DefaultImpls.
        return SimpleClassicTypeSystemContext.INSTANCE.getArgumentOrNull(value, index);
    }

    @Override
    public boolean isClassTypeConstructor(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isClassTypeConstructor(this, value);
    }

    @Override
    public CaptureStatus captureStatus(CapturedTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.captureStatus(this, value);
    }

    @Override
    public boolean isMarkedNullable(SimpleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isMarkedNullable(this, value);
    }

    @Override
    public boolean isPrimitiveType(SimpleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isPrimitiveType(this, value);
    }

    @Override
    public boolean isFlexibleWithDifferentTypeConstructors(KotlinTypeMarker value) {
        // Answered by the simple context.
        return SimpleClassicTypeSystemContext.INSTANCE.isFlexibleWithDifferentTypeConstructors(value);
    }

    /**
     * Looks up the annotation by its fully qualified name through DefaultImpls.
     */
    public boolean hasAnnotation(KotlinTypeMarker value, FqName name) {
        return ClassicTypeSystemContext.DefaultImpls.hasAnnotation(this, value, name);
    }

    @Override
    public boolean isIntersection(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isIntersection(this, value);
    }

    @Override
    public boolean isInlineClass(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isInlineClass(this, value);
    }

    /**
     * The only member that bypasses both contexts: it casts to KotlinType and asks
     * InlineClassesUtilsKt for the substituted underlying type, so any marker that is not a
     * KotlinType throws ClassCastException.
     */
    public KotlinTypeMarker getSubstitutedUnderlyingType(KotlinTypeMarker value) {
        return InlineClassesUtilsKt.substitutedUnderlyingType((KotlinType) value);
    }

    @Override
    public TypeArgumentMarker asTypeArgument(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.asTypeArgument(this, value);
    }

    /**
     * CapturedTypeMarker overload of typeConstructor, returning a captured-type constructor
     * through DefaultImpls.
     */
    @Override
    public CapturedTypeConstructorMarker typeConstructor(CapturedTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.typeConstructor(this, value);
    }

    @Override
    public KotlinTypeMarker getRepresentativeUpperBound(TypeParameterMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getRepresentativeUpperBound(this, value);
    }

    @Override
    public List<SimpleTypeMarker> fastCorrespondingSupertypes(SimpleTypeMarker value, TypeConstructorMarker other) {
        SimpleClassicTypeSystemContext.INSTANCE.fastCorrespondingSupertypes(value, other);
        return null;
    }

    @Override
    public CapturedTypeMarker asCapturedType(SimpleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.asCapturedType(this, value);
    }

    /**
     * Like every method here, both arguments are passed to ClassicTypeSystemContext.DefaultImpls in the same order they arrive.
     */
    @Override
    public boolean hasRecursiveBounds(TypeParameterMarker value, TypeConstructorMarker other) {
        return ClassicTypeSystemContext.DefaultImpls.hasRecursiveBounds(this, value, other);
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isNothingConstructor(this, value);
    }

    // The members below are ClassicTypeSystemContext members this copy lacked; they hand off the same way.

    @Override
    public List<TypeArgumentMarker> getArguments(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getArguments(this, value);
    }

    @Override
    public FqNameUnsafe getClassFqNameUnsafe(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getClassFqNameUnsafe(this, value);
    }

    @Override
    public List<TypeParameterMarker> getParameters(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getParameters(this, value);
    }

    @Override
    public PrimitiveType getPrimitiveArrayType(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getPrimitiveArrayType(this, value);
    }

    @Override
    public PrimitiveType getPrimitiveType(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getPrimitiveType(this, value);
    }

    /**
     * Unlike getSubstitutedUnderlyingType, this goes through DefaultImpls and accepts any marker
     * without a cast here.
     */
    @Override
    public KotlinTypeMarker getUnsubstitutedUnderlyingType(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getUnsubstitutedUnderlyingType(this, value);
    }

    @Override
    public List<KotlinTypeMarker> getUpperBounds(TypeParameterMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.getUpperBounds(this, value);
    }

    /**
     * Answered by the simple context, as is isDynamic below.
     */
    @Override
    public boolean isCapturedType(KotlinTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.isCapturedType(value);
    }

    @Override
    public boolean isDynamic(KotlinTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.isDynamic(value);
    }

    /**
     * Takes no marker; only this is passed, so the answer comes from the default body alone.
     */
    @Override
    public boolean isK2() {
        return ClassicTypeSystemContext.DefaultImpls.isK2(this);
    }

    @Override
    public boolean isNotNullTypeParameter(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isNotNullTypeParameter(this, value);
    }

    @Override
    public boolean isOldCapturedType(CapturedTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isOldCapturedType(this, value);
    }

    @Override
    public boolean isRawType(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isRawType(this, value);
    }

    @Override
    public boolean isSingleClassifierType(SimpleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isSingleClassifierType(this, value);
    }

    @Override
    public boolean isStubTypeForBuilderInference(SimpleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isStubTypeForBuilderInference(this, value);
    }

    @Override
    public boolean isTypeVariableType(KotlinTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isTypeVariableType(this, value);
    }

    @Override
    public boolean isUnderKotlinPackage(TypeConstructorMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.isUnderKotlinPackage(this, value);
    }

    /**
     * The preserveAttributes flag reaches DefaultImpls unchanged; the one-argument overload uses
     * the simple context instead.
     */
    @Override
    public KotlinTypeMarker makeDefinitelyNotNullOrNotNull(KotlinTypeMarker value, boolean preserveAttributes) {
        return ClassicTypeSystemContext.DefaultImpls.makeDefinitelyNotNullOrNotNull(this, value, preserveAttributes);
    }

    /**
     * Answered by the simple context.
     */
    @Override
    public SimpleTypeMarker originalIfDefinitelyNotNullable(SimpleTypeMarker value) {
        return SimpleClassicTypeSystemContext.INSTANCE.originalIfDefinitelyNotNullable(value);
    }

    /**
     * Returns the policy object built by DefaultImpls for the given simple type.
     */
    @Override
    public TypeCheckerState.SupertypesPolicy substitutionSupertypePolicy(SimpleTypeMarker value) {
        return ClassicTypeSystemContext.DefaultImpls.substitutionSupertypePolicy(this, value);
    }
}
