package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.view.Toggle;

public final class RememberAccountAction extends LambdaBase implements Function0 {
    public final ToggleFragment fragment;
    public final Boolean rememberAccount;

    @Override // unnamed.Function0
    public Object invoke() {
        BaseHomeFragment baseHomeFragment = this.fragment;
        int defaultIndex = ToggleFragment.DEFAULT_INDEX;
        AccountBinding binding = (AccountBinding) baseHomeFragment.binding;
        if (binding != null) {
            ItemEntryBinding itemEntryBinding = binding.rememberEntry;
            if (itemEntryBinding != null) {
                Toggle toggle = itemEntryBinding.toggle;
                if (toggle != null) {
                    Boolean rememberAccount = this.rememberAccount;
                    Intrinsics.checkNotNullExpressionValue(rememberAccount, "rememberAccount");
                    ViewUtilsKt.setToggleState(toggle, rememberAccount);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RememberAccountAction(ToggleFragment toggleFragment, Boolean rememberAccount) {
        super(0);
        this.fragment = toggleFragment;
        this.rememberAccount = rememberAccount;
    }
}
