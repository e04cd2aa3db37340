package unnamed;

public final class ContentExtractor extends AbstractLambda implements OneArgCallback {
    public static final ContentExtractor INSTANCE = new ContentExtractor();

    @Override
    public Object invoke(Object value) {
        // Returns the root's classifier only when it is a ClassDescriptor3, and null otherwise.
        Classifier classifier = ((Event2) value).getRoot().getClassifier();
        return classifier instanceof ClassDescriptor3 ? (ClassDescriptor3) classifier : null;
    }

    public ContentExtractor() {
        super(1);
    }
}
