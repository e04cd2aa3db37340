package unnamed;

import java.util.Objects;

public final class ResolverContextFactory extends LambdaBase implements Function0 {
    public final JavaClassContext outerContext;
    public final ClassDescriptor3 jvmSource;

    @Override // unnamed.Function0
    public Object invoke() {
        JavaClassContext outerContext = this.outerContext;
        JavaResolverCache javaResolverCache = JavaResolverCache.EMPTY;
        Intrinsics.checkNotNullExpressionValue(javaResolverCache, "EMPTY");
        ClassDescriptor3 jvmSource = this.jvmSource;
        Objects.requireNonNull(outerContext);
        Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
        LazyTypeContext typeParameterResolver = outerContext.typeContext;
        ResolverComponents components = typeParameterResolver.components;
        Objects.requireNonNull(components);
        Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
        StorageManager storageManager = components.storageManager;
        ExternalSignatureResolver externalSignatureResolver = components.externalSignatureResolver;
        KotlinClassFinder kotlinClassFinder = components.kotlinClassFinder;
        JavaClassDataFinder javaClassDataFinder = components.javaClassDataFinder;
        BinaryClassCache binaryClassCache = components.binaryClassCache;
        ErrorReporter errorReporter = components.errorReporter;
        SignatureParser signatureParser = components.signatureParser;
        SourceElementFactory sourceElementFactory = components.sourceElementFactory;
        ModuleClassResolver moduleClassResolver = components.moduleClassResolver;
        SignaturePropagator signaturePropagator = components.signaturePropagator;
        SourceFinder sourceFinder = components.sourceFinder;
        ReflectionTypes reflectionTypes = components.reflectionTypes;
        AnnotationResolver annotationResolver = components.annotationResolver;
        Module builtInsModule = components.builtInsModule;
        JavaTypeResolver javaTypeResolver = components.javaTypeResolver;
        JavaAnnotations javaAnnotations = components.javaAnnotations;
        TypeParameterResolver typeParameterResolver2 = components.typeParameterResolver;
        LazyDescriptor lazyDescriptor = components.lazyDescriptor;
        TypeResolver typeResolver = components.typeResolver;
        PackageFragmentProvider lazyJavaPackageFragmentProvider2 = components.packageFragmentProvider;
        PackagePartProvider rtPackagePartProvider = components.packagePartProvider;
        StaticClassScope lazyJavaStaticClassScope = components.staticClassScope;
        ResolverComponents newComponents = new ResolverComponents(storageManager, externalSignatureResolver, kotlinClassFinder, javaClassDataFinder,
                binaryClassCache, errorReporter, javaResolverCache, signatureParser, sourceElementFactory,
                moduleClassResolver, signaturePropagator, sourceFinder, reflectionTypes, annotationResolver,
                builtInsModule, javaTypeResolver, javaAnnotations, typeParameterResolver2, lazyDescriptor,
                typeResolver, lazyJavaPackageFragmentProvider2, rtPackagePartProvider, lazyJavaStaticClassScope, null,
                8388608);
        Intrinsics.checkNotNullParameter(typeParameterResolver, "<this>");
        Intrinsics.checkNotNullParameter(newComponents, "components");
        TypeParameterResolverProvider typeParameterResolver22 = typeParameterResolver.typeParameterResolver;
        ValueHolder<DefaultQualifiers> defaultQualifiers = typeParameterResolver.defaultQualifiers;
        LazyTypeContext context = new LazyTypeContext(newComponents, typeParameterResolver22,
                defaultQualifiers);
        Declaration containingDeclaration = outerContext.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
        ClassDescriptor2 typeParameters = outerContext.javaClass;
        return new JavaClassContext(context, containingDeclaration, typeParameters, jvmSource);
    }

    public ResolverContextFactory(JavaClassContext outerContext, ClassDescriptor3 jvmSource) {
        super(0);
        this.outerContext = outerContext;
        this.jvmSource = jvmSource;
    }
}
