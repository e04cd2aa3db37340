package unnamed;

/**
 * On each Unit emitted, shows a new breaking-detected warning dialog in the fragment's child
 * fragment manager under a fixed tag. Repeated emissions show another dialog each time.
 */
public final class WarningDialogConsumer implements Consumer2 {
    public final SettingsFragment fragment;

    public WarningDialogConsumer(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Listener fragment = this.fragment;
        Unit value = (Unit) obj;
        SettingsFragment.SettingsFragmentCompanion companion = SettingsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        new BreakingDetectedDialogFragment().show(fragmentManager, "breaking_detected_warning_dialog_tag");
    }
}
