package unnamed;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdateFunction2 implements Function {

    public final SettingsStore owner;

    public SettingsUpdateFunction2(SettingsStore owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object input) {
        final Pair2 pair = (Pair2) input;
        // A null flag throws NullPointerException on unboxing.
        boolean booleanValue = (Boolean) pair.first;
        SettingsBodyModel settingsBody = (SettingsBodyModel) pair.second;
        // A new mapper is made for each pair, so every mapping uses that pair's flag and body.
        return owner.settingsSource.getObservable().map(new SettingsUpdateMapper(booleanValue, settingsBody));
    }
}
