/*
 * Builder for ModelMessage that starts from the message's default instance and sets title,
 * description, timestamp and value through ModelMessage's static setters on this.instance. Each
 * setter first checks isBuilt and, when it is set, calls copyOnWrite and clears the flag before
 * writing, so later setters skip the copy until isBuilt is set again.
 */
package unnamed;

public final class ModelBuilder extends MessageBuilderBase<ModelMessage, ModelBuilder> implements MessageLiteOrBuilder {

    public ModelBuilder() {
        super(ModelMessage.getDefaultInstance());
    }

    public ModelBuilder(ModelBuilderOptions options) {
        super(ModelMessage.getDefaultInstance());
    }

    public final ModelBuilder setTitle(String value) {
        // copyOnWrite has to come before the write below, since the setter writes straight into
        // this.instance.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ModelMessage.setTitle(this.instance, value);
        return this;
    }

    public final ModelBuilder setDescription(String value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ModelMessage.setDescription(this.instance, value);
        return this;
    }

    public final ModelBuilder setTimestamp(long value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ModelMessage.setTimestamp(this.instance, value);
        return this;
    }

    public final ModelBuilder setValue(double value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ModelMessage.setValue(this.instance, value);
        return this;
    }
}
