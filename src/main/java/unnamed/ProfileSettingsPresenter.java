package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

/**
 * Presenter for the profile settings screen. It compares each edited field with its saved value. A
 * save runs in a fixed order: logo upload, then settings upload, then local store save, then a
 * profile reload.
 */
public final class ProfileSettingsPresenter extends MyAppViewModel {

    /**
     * Emits the stored profile with its logo bitmap, mapped last on the UI scheduler. It emits
     * again after each local save that goes through profileChangesSavedSubject.
     */
    @NotNull
    public final Observable<Pair<ProfileSettingsModel, Bitmap>> profileWithLogo;
    @NotNull
    public final Observable<Boolean> addressChangedObservable;
    @NotNull
    public final Observable<Boolean> cityChangedObservable;
    @NotNull
    public final Observable<byte[]> companyLogoChangedObservable;
    @NotNull
    public final Observable<Boolean> companyLogoChangedFlag;
    @NotNull
    public final Observable<Boolean> companyNameChangedObservable;
    @NotNull
    public final Observable<Boolean> countryChangedObservable;
    @NotNull
    public final Observable<Boolean> emailChangedObservable;
    @NotNull
    public final Observable<Boolean> phoneNumberChangedObservable;
    @NotNull
    public final Observable<Boolean> websiteChangedObservable;
    @NotNull
    public final Observable<Boolean> zipCodeChangedObservable;
    @NotNull
    public final Observable<Boolean> anyFieldChangedObservable;
    @NotNull
    public final Observable<Optional<Boolean>> avatarUploadResultObservable;
    @NotNull
    public final Observable<Unit> avatarUploadFailedObservable;
    @NotNull
    public final Observable<Unit> avatarUploadNotFailedObservable;
    @NotNull
    public final Observable<Optional<Boolean>> settingsUploadResultObservable;
    @NotNull
    public final Observable<Unit> settingsUploadFailedObservable;
    @NotNull
    public final Observable<Unit> profileSavedObservable;

    public final Scheduler2 computeScheduler;

    public final Context context;

    public final Scheduler2 ioScheduler;

    public final ProfileSettingsStoreFacade profileSettingsStore;
    public final SettingsServiceFacade settingsService;

    public final Scheduler2 uiScheduler;

    /**
     * The change subjects hold the current edited values. The save step reads their latest values,
     * not the values that were current when save was pressed.
     */
    public final MutableSignal<String> changeAddressSubject;
    public final MutableSignal<String> changeCitySubject;
    public final MutableSignal<byte[]> changeCompanyLogoSubject;
    public final MutableSignal<String> changeCompanyNameSubject;
    public final MutableSignal<String> changeCountrySubject;
    public final MutableSignal<String> changeEmailSubject;
    public final MutableSignal<String> changePhoneNumberSubject;
    public final MutableSignal<String> changeWebsiteSubject;
    public final MutableSignal<String> changeZipCodeSubject;
    public final PublishSubject<Unit> profileChangesSavedSubject;
    public final PublishSubject<Unit> saveDataTriggeredSubject;
    public final MutableSignal<Optional<String>> savedAddressSubject;
    public final MutableSignal<Optional<String>> savedCitySubject;
    public final MutableSignal<Optional<byte[]>> savedCompanyLogoSubject;
    public final MutableSignal<Optional<String>> savedCompanyNameSubject;
    public final MutableSignal<Optional<String>> savedCountrySubject;
    public final MutableSignal<Optional<String>> savedEmailSubject;
    public final MutableSignal<Optional<String>> savedPhoneNumberSubject;
    public final MutableSignal<Optional<String>> savedWebsiteSubject;
    public final MutableSignal<Optional<String>> savedZipCodeSubject;

    /**
     * authServiceFacade is not stored. Only the logo upload step uses it.
     */
    public ProfileSettingsPresenter(final AuthServiceFacade authServiceFacade,
                                    final Scheduler2 mComputeScheduler,
                                    final Context mContext,
                                    final Scheduler2 mIoScheduler,
                                    final ProfileSettingsStoreFacade mProfileSettingsStoreFacade,
                                    final SettingsServiceFacade mSettingsServiceFacade,
                                    final Scheduler2 mUiScheduler) {
        Intrinsics.checkNotNullParameter(authServiceFacade, "authServiceFacade");
        Intrinsics.checkNotNullParameter(mComputeScheduler, "mComputeScheduler");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mIoScheduler, "mIoScheduler");
        Intrinsics.checkNotNullParameter(mProfileSettingsStoreFacade, "mProfileSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(mSettingsServiceFacade, "mSettingsServiceFacade");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");

        computeScheduler = mComputeScheduler;
        context = mContext;
        ioScheduler = mIoScheduler;
        profileSettingsStore = mProfileSettingsStoreFacade;
        settingsService = mSettingsServiceFacade;
        uiScheduler = mUiScheduler;

        changeAddressSubject = MutableSignal.create();
        changeCitySubject = MutableSignal.create();
        changeCompanyLogoSubject = MutableSignal.create();
        changeCompanyNameSubject = MutableSignal.create();
        changeCountrySubject = MutableSignal.create();
        changeEmailSubject = MutableSignal.create();
        changePhoneNumberSubject = MutableSignal.create();
        changeWebsiteSubject = MutableSignal.create();
        changeZipCodeSubject = MutableSignal.create();

        // These are plain publish subjects with no replay, so a save trigger sent before the chain
        // is subscribed is lost.
        profileChangesSavedSubject = new PublishSubject<>();
        saveDataTriggeredSubject = new PublishSubject<>();

        savedAddressSubject = MutableSignal.create();
        savedCitySubject = MutableSignal.create();
        savedCompanyLogoSubject = MutableSignal.create();
        savedCompanyNameSubject = MutableSignal.create();
        savedCountrySubject = MutableSignal.create();
        savedEmailSubject = MutableSignal.create();
        savedPhoneNumberSubject = MutableSignal.create();
        savedWebsiteSubject = MutableSignal.create();
        savedZipCodeSubject = MutableSignal.create();

        // Reload the stored profile once at start and again after every successful save
        profileWithLogo = Observable
                .merge(
                        new JustObservable<>(Unit.INSTANCE),
                        profileChangesSavedSubject
                )
                .switchMap(new ProfileLoadFunction(this))
                .observeOn(mComputeScheduler)
                .map(ProfileWithLogoFunction.INSTANCE)

                .observeOn(mUiScheduler)
                .map(new ProfileUpdateFunction(this));

        // This is the same object as changeCompanyLogoSubject. The logo flag and the upload both
        // read the edited logo bytes directly.
        companyLogoChangedObservable = changeCompanyLogoSubject;

        {
            // combineLatest emits nothing until both the saved and edited values have emitted
            // once. Until then the flag has no value, and anything that waits on it stalls too.
            // distinctUntilChanged passes only flips, so typing that keeps the field different
            // emits once.
            Observable<Boolean> addressChanged = Observables.combineLatest(savedAddressSubject, changeAddressSubject)
                    .map(NotEqualsPredicate.INSTANCE)
                    .distinctUntilChanged();
            this.addressChangedObservable = addressChanged;
        }
        {
            Observable<Boolean> cityChanged = Observables.combineLatest(savedCitySubject, changeCitySubject)
                    .map(CityChangedFunction.INSTANCE)
                    .distinctUntilChanged();
            this.cityChangedObservable = cityChanged;
        }
        {
            // The saved side is an Optional of bytes and the edited side is raw bytes.
            // CompanyLogoChangedFunction decides how the two compare.
            Observable<Boolean> companyLogoChanged = Observables.combineLatest(savedCompanyLogoSubject, companyLogoChangedObservable)
                    .map(CompanyLogoChangedFunction.INSTANCE)
                    .distinctUntilChanged();
            this.companyLogoChangedFlag = companyLogoChanged;
        }

        {
            Observable<Boolean> companyNameChanged = Observables.combineLatest(savedCompanyNameSubject, changeCompanyNameSubject)
                    .map(CompanyNameChangedFunction.INSTANCE)
                    .distinctUntilChanged();
            this.companyNameChangedObservable = companyNameChanged;
        }

        {
            Observable<Boolean> countryChanged = Observables.combineLatest(savedCountrySubject, changeCountrySubject)
                    .map(CountryChangedFunction.INSTANCE)
                    .distinctUntilChanged();
            this.countryChangedObservable = countryChanged;
        }

        {
            Observable<Boolean> emailChanged = Observables.combineLatest(savedEmailSubject, changeEmailSubject)
                    .map(EmailChangedFunction.INSTANCE)
                    .distinctUntilChanged();
            this.emailChangedObservable = emailChanged;
        }

        {
            Observable<Boolean> phoneNumberChanged = Observables.combineLatest(savedPhoneNumberSubject, changePhoneNumberSubject)
                    .map(PhoneChangedFunction.INSTANCE)
                    .distinctUntilChanged();
            this.phoneNumberChangedObservable = phoneNumberChanged;
        }

        {
            Observable<Boolean> websiteChanged = Observables.combineLatest(savedWebsiteSubject, changeWebsiteSubject)
                    .map(NameMismatchFilter.INSTANCE)
                    .distinctUntilChanged();
            this.websiteChangedObservable = websiteChanged;
        }

        {
            Observable<Boolean> zipCodeChanged = Observables.combineLatest(savedZipCodeSubject, changeZipCodeSubject)
                    .map(NotEqualPredicate.INSTANCE)
                    .distinctUntilChanged();
            this.zipCodeChangedObservable = zipCodeChanged;
        }

        // This emits only after all ten listed sources have emitted at least once, then passes
        // each distinct combined result. Any source that never emits keeps it silent.
        this.anyFieldChangedObservable = Observable.combineLatest(
                        CollectionUtils.asList(addressChangedObservable,
                                changeCompanyNameSubject,
                                cityChangedObservable,
                                companyLogoChangedFlag,
                                companyNameChangedObservable,
                                countryChangedObservable,
                                emailChangedObservable,
                                phoneNumberChangedObservable,
                                websiteChangedObservable,
                                zipCodeChangedObservable
                        ),
                        ActiveFilterFunction.INSTANCE
                ).distinctUntilChanged();

        {
            // On each save trigger, the latest logo-changed flag and logo bytes are paired and
            // handed to the upload. A trigger that arrives before both have emitted is dropped by
            // withLatestFrom. switchMap abandons an unfinished upload when a newer trigger comes.
            ConnectableObservable avatarUpload = saveDataTriggeredSubject
                    .withLatestFrom(companyLogoChangedFlag,
                            companyLogoChangedObservable, LatestPairFunction.INSTANCE)
                    .switchMap(new LogoUploadFunction(authServiceFacade))

                    .replay(1);
            // replay(1) with ref-counting lets the failed and not-failed branches share one upload
            // per trigger. A late subscriber gets the last result. The upstream is connected only
            // while someone subscribes.
            RefCountReplayObservable avatarUploadRefCount = new RefCountReplayObservable(avatarUpload);
            Intrinsics.checkNotNullExpressionValue(avatarUploadRefCount, "mSaveDataTriggeredSubject.withLatestFrom(mCompanyLogoChangedObservable, mChangeCompanyLogoSubject) { _, changed, logoData ->\n                (changed to logoData)\n            }.switchMap { (changed, logoData) ->\n                if (changed) {\n                    authServiceFacade.avatarObservable(logoData)\n                            .map { succeeded ->\n                                Optional.of(succeeded)\n                            }\n                } else {\n                    Observable.just(Optional.empty())\n                }\n            }.replay(1)\n                    .refCount()");
            this.avatarUploadResultObservable = avatarUploadRefCount;

            {
                // Failure means a present false. An empty result means no upload was needed, and
                // it does not count as failure.
                Observable<Optional<Boolean>> failedAvatarUpload = this.avatarUploadResultObservable.filter(FailedUploadPredicate.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(failedAvatarUpload, "mAvatarUploadResultObservable.filter { optionalSucceeded ->\n        optionalSucceeded.isPresent && !optionalSucceeded.get()\n    }");
                this.avatarUploadFailedObservable = ViewUtilsKt.mapToUnit(failedAvatarUpload);
            }
            {
                // An empty result also passes here, so an unchanged logo still lets the settings
                // save continue.
                Observable<Optional<Boolean>> succeededAvatarUpload = this.avatarUploadResultObservable.filter(SucceededUploadPredicate.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(succeededAvatarUpload, "mAvatarUploadResultObservable.filter { optionalSucceeded ->\n        optionalSucceeded.isEmpty || optionalSucceeded.get()\n    }");
                this.avatarUploadNotFailedObservable = ViewUtilsKt.mapToUnit(succeededAvatarUpload);
            }

            // Pairs of (changed flag, current value) for every text field
            Observable[] latestSources = {
                    addressChangedObservable,
                    changeAddressSubject,
                    cityChangedObservable,
                    changeCitySubject,
                    companyNameChangedObservable,
                    changeCompanyNameSubject,
                    countryChangedObservable,
                    changeCountrySubject,
                    emailChangedObservable,
                    changeEmailSubject,
                    phoneNumberChangedObservable,
                    changePhoneNumberSubject,
                    websiteChangedObservable,
                    changeWebsiteSubject,
                    zipCodeChangedObservable,
                    changeZipCodeSubject
            };
            // The settings save waits on this stream, so a failed logo upload stops the settings
            // upload and the local save.
            Objects.requireNonNull(avatarUploadNotFailedObservable);
            ConnectableObservable settingsSaveUpload;
            // Values are read by position. Index 0 is the trigger. Field k has its changed flag at
            // 2k+1 and its current value at 2k+2. With eight fields, the zip-code flag is at 15
            // and its value at 16. Keep latestSources in flag-then-value pairs, in this order.
            settingsSaveUpload = new WithLatestFromManyObservable<>(
                            avatarUploadNotFailedObservable,
                            latestSources,
                            ValuesIdentityFunction.INSTANCE
                    )
                    .switchMap(new SettingsSaveAction2(this))
                    .replay(1);
            // Shared for the same reason as the avatar result, so one save makes one settings
            // request.
            RefCountReplayObservable settingsUploadRefCount = new RefCountReplayObservable(settingsSaveUpload);
            Intrinsics.checkNotNullExpressionValue(settingsUploadRefCount, "mAvatarUploadNotFailedObservable.withLatestFrom(arrayOf(\n                    mAddressChangedObservable, mChangeAddressSubject,\n                    mCityChangedObservable, mChangeCitySubject,\n                    mCompanyNameChangedObservable, mChangeCompanyNameSubject,\n                    mCountryChangedObservable, mChangeCountrySubject,\n                    mEmailChangedObservable, mChangeEmailSubject,\n                    mPhoneNumberChangedObservable, mChangePhoneNumberSubject,\n                    mWebsiteChangedObservable, mChangeWebsiteSubject,\n                    mZipCodeOrPostalCodeChangedObservable, mChangeZipCodeOrPostalCodeSubject\n            )) {\n                it\n            }.switchMap { values ->\n                val addressChanged = (values[1] as Boolean)\n                val cityChanged = (values[3] as Boolean)\n                val companyNameChanged = (values[5] as Boolean)\n                val countryChanged = (values[7] as Boolean)\n                val emailChanged = (values[9] as Boolean)\n                val phoneNumberChanged = (values[11] as Boolean)\n                val websiteChanged = (values[13] as Boolean)\n                val zipCodeOrPostalCodeChanged = (values[15] as Boolean)\n\n                val changed = (addressChanged ||\n                        cityChanged ||\n                        companyNameChanged ||\n                        countryChanged ||\n                        emailChanged ||\n                        phoneNumberChanged ||\n                        websiteChanged ||\n                        zipCodeOrPostalCodeChanged)\n\n                if (changed) {\n                    mSettingsServiceFacade.updateObservable(SettingsBodyModel(\n                            chartAddress = (values[2] as String),\n                            chartCity = (values[4] as String),\n                            chartCompanyName = (values[6] as String),\n                            chartCountry = (values[8] as String),\n                            chartEmail = (values[10] as String),\n                            chartPhone = (values[12] as String),\n                            chartWww = (values[14] as String),\n                            chartZipCode = (values[16] as String)\n                    )).map { optionalSuccess ->\n                        if (optionalSuccess.isPresent) {\n                            Optional.of(true)\n                        } else {\n                            Optional.of(false)\n                        }\n                    }\n                } else {\n                    Observable.just(Optional.empty())\n                }\n            }.replay(1)\n                    .refCount()");
            this.settingsUploadResultObservable = settingsUploadRefCount;

            {
                // A present false means the server update failed. An empty result means no text
                // field changed and no request was sent.
                Observable<Optional<Boolean>> failedSettingsUpload = this.settingsUploadResultObservable.filter(SettingsFailedPredicate.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(failedSettingsUpload, "mSettingsUploadResultObservable.filter { optionalSucceeded ->\n        optionalSucceeded.isPresent && !optionalSucceeded.get()\n    }");
                this.settingsUploadFailedObservable = ViewUtilsKt.mapToUnit(failedSettingsUpload);
            }
            // The local store is written only after the server accepted the settings or nothing
            // needed sending. ProfileSavedFunction then signals the reload of profileWithLogo.
            Observable<Unit> profileSaved = this.settingsUploadResultObservable
                    .filter(SettingsSucceededPredicate.INSTANCE)
                    .switchMap(new SaveProfileFunction(this))
                    .map(new ProfileSavedFunction(this));
            Intrinsics.checkNotNullExpressionValue(profileSaved, "mSettingsUploadResultObservable.filter { optionalSucceeded ->\n        optionalSucceeded.isEmpty || optionalSucceeded.get()\n    }.switchMap {\n        mProfileSettingsStoreFacade.saveObservable(\n                mChangeAddressSubject.value,\n                mChangeCitySubject.value,\n                mChangeCompanyNameSubject.value,\n                mChangeCountrySubject.value,\n                mChangeEmailSubject.value,\n                mChangeCompanyLogoSubject.value,\n                mChangePhoneNumberSubject.value,\n                mChangeWebsiteSubject.value,\n                mChangeZipCodeOrPostalCodeSubject.value)\n    }.map {\n        mProfileChangesSavedSuccessfullySubject.onNext(Unit)\n    }");
            this.profileSavedObservable = profileSaved;
        }
    }
}
