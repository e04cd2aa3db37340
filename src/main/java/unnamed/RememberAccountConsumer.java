package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import pl.zalroto.dynoroad.view.Toggle;

public final class RememberAccountConsumer implements Consumer {
    public final ToggleFragment fragment;

    @Override
    public final void accept(Object obj) {
        BindingFragment fragment = this.fragment;
        // A null Boolean is passed on to setToggleState unchanged.
        Boolean rememberAccount = (Boolean)obj;
        AccountFragmentBinding binding = (AccountFragmentBinding)fragment.viewBinding;
        // Any level may be null, for example after the view is destroyed; the update is then
        // dropped rather than thrown.
        if (binding != null) {
            ToggleRowBinding row = binding.rememberAccount;
            if (row != null) {
                Toggle toggle = row.toggle;
                if (toggle != null) {
                    ViewExtensions.setToggleState(toggle, rememberAccount);
                }
            }
        }
    }

    public RememberAccountConsumer(ToggleFragment fragment) {
        this.fragment = fragment;
    }
}
