package unnamed;

public interface ValueProvider2 extends Declaration {
    SourceProvider getSource();
}
