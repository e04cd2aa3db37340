/*
 * View model for editing a stored profile with company details, text fields and a logo. The view
 * pushes edits through the change methods into BehaviorSubjects, and loading the profile fills
 * matching saved-value subjects. Per-field flags and one combined flag compare the two.
 * saveChanges runs three stages in sequence: it uploads the logo through the auth service if it
 * changed, then, unless that failed, hands the text fields to SettingsSaveAction2, then, unless
 * that failed, writes the edited values to the local store. That write triggers a reload, which
 * resets the saved values and so the flags, and nothing runs unless the exposed observables are
 * subscribed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import android.graphics.BitmapFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

import org.jetbrains.annotations.NotNull;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class ProfileSettingsPresenter extends BaseViewModel {

    /**
     * Cold: each subscriber runs its own load, and that load refills the saved-value subjects and
     * the edited logo.
     */
    @NotNull
    public final Observable<Pair<ProfileSettingsModel, Bitmap>> profileWithLogo;
    /**
     * Each per-field flag emits true while the edited value differs from the saved one, suppresses
     * repeats, and emits nothing until both the saved and the edited value exist.
     */
    @NotNull
    public final Observable<Boolean> addressChangedObservable;
    @NotNull
    public final Observable<Boolean> cityChangedObservable;
    /**
     * Carries logo bytes, while companyLogoChangedFlag carries whether those bytes differ from the
     * stored logo.
     */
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
    /**
     * Drives the save button. It is true while any listed flag is true.
     */
    @NotNull
    public final Observable<Boolean> anyFieldChangedObservable;
    /**
     * Three-state result: empty means no upload was needed, true means success and false means
     * failure. The Unit streams below split these results into failed and not-failed.
     */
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

    /**
     * computeScheduler decodes the stored logo, uiScheduler delivers the loaded profile, and
     * ioScheduler runs image compression.
     */
    public final Scheduler computeScheduler;

    public final Context context;

    public final Scheduler ioScheduler;

    public final ProfileSettingsStoreFacade profileSettingsStore;
    public final SettingsServiceFacade settingsService;

    public final Scheduler uiScheduler;

    /**
     * BehaviorSubjects keep the latest edit, which combineLatest, withLatestFrom and the getValue
     * reads in the local save all depend on. RxJava rejects null items, so passing null to a
     * change method throws NullPointerException.
     */
    public final BehaviorSubject<String> changeAddressSubject;
    public final BehaviorSubject<String> changeCitySubject;
    public final BehaviorSubject<byte[]> changeCompanyLogoSubject;
    public final BehaviorSubject<String> changeCompanyNameSubject;
    public final BehaviorSubject<String> changeCountrySubject;
    public final BehaviorSubject<String> changeEmailSubject;
    public final BehaviorSubject<String> changePhoneNumberSubject;
    public final BehaviorSubject<String> changeWebsiteSubject;
    public final BehaviorSubject<String> changeZipCodeSubject;
    /**
     * PublishSubjects keep no value. A save trigger sent while nothing is subscribed is lost, and
     * a saved notification reaches only current profileWithLogo subscribers.
     */
    public final PublishSubject<Unit> profileChangesSavedSubject;
    public final PublishSubject<Unit> saveDataTriggeredSubject;
    /**
     * Stored values are wrapped in Optional because a stored field may be null and RxJava rejects
     * null items.
     */
    public final BehaviorSubject<Optional<String>> savedAddressSubject;
    public final BehaviorSubject<Optional<String>> savedCitySubject;
    public final BehaviorSubject<Optional<byte[]>> savedCompanyLogoSubject;
    public final BehaviorSubject<Optional<String>> savedCompanyNameSubject;
    public final BehaviorSubject<Optional<String>> savedCountrySubject;
    public final BehaviorSubject<Optional<String>> savedEmailSubject;
    public final BehaviorSubject<Optional<String>> savedPhoneNumberSubject;
    public final BehaviorSubject<Optional<String>> savedWebsiteSubject;
    public final BehaviorSubject<Optional<String>> savedZipCodeSubject;

    /**
     * authServiceFacade is not stored and is used only by the avatar upload chain. The chains
     * below are built in dependency order, because each one reads fields assigned before it.
     */
    public ProfileSettingsPresenter(final AuthServiceFacade authServiceFacade,
                                    final Scheduler mComputeScheduler,
                                    final Context mContext,
                                    final Scheduler mIoScheduler,
                                    final ProfileSettingsStoreFacade mProfileSettingsStoreFacade,
                                    final SettingsServiceFacade mSettingsServiceFacade,
                                    final Scheduler mUiScheduler) {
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

        changeAddressSubject = BehaviorSubject.create();
        changeCitySubject = BehaviorSubject.create();
        changeCompanyLogoSubject = BehaviorSubject.create();
        changeCompanyNameSubject = BehaviorSubject.create();
        changeCountrySubject = BehaviorSubject.create();
        changeEmailSubject = BehaviorSubject.create();
        changePhoneNumberSubject = BehaviorSubject.create();
        changeWebsiteSubject = BehaviorSubject.create();
        changeZipCodeSubject = BehaviorSubject.create();

        profileChangesSavedSubject = PublishSubject.create();
        saveDataTriggeredSubject = PublishSubject.create();
        avatarChangedSubject = PublishSubject.create();

        savedAddressSubject = BehaviorSubject.create();
        savedCitySubject = BehaviorSubject.create();
        savedCompanyLogoSubject = BehaviorSubject.create();
        savedCompanyNameSubject = BehaviorSubject.create();
        savedCountrySubject = BehaviorSubject.create();
        savedEmailSubject = BehaviorSubject.create();
        savedPhoneNumberSubject = BehaviorSubject.create();
        savedWebsiteSubject = BehaviorSubject.create();
        savedZipCodeSubject = BehaviorSubject.create();

        // Reload the stored profile once at start and again after every successful save
        profileWithLogo = Observable
                .merge(
                        Observable.just(Unit.INSTANCE),
                        profileChangesSavedSubject
                )
                .switchMap(it -> mProfileSettingsStoreFacade.getObservable().take(1))
                .observeOn(mComputeScheduler)
                .map(profile -> new Pair<>(profile, Optional.ofNullable(profile.getLogo() == null ? null
                        : BitmapFactory.decodeByteArray(profile.getLogo(), 0, profile.getLogo().length))))

                .observeOn(mUiScheduler)
                .map(this::onProfileLoaded);

        // This is the same subject object as changeCompanyLogoSubject, exposed under a second
        // name.
        companyLogoChangedObservable = changeCompanyLogoSubject;

        {
            // For example, saved Optional.of("ab") with edited "abc" gives true, and saved
            // Optional.empty() with edited "" gives false.
            Observable<Boolean> addressChanged = Observable.combineLatest(savedAddressSubject, changeAddressSubject, ProfileSettingsPresenter::changed)
                    .distinctUntilChanged();
            this.addressChangedObservable = addressChanged;
        }
        {
            Observable<Boolean> cityChanged = Observable.combineLatest(savedCitySubject, changeCitySubject, ProfileSettingsPresenter::changed)
                    .distinctUntilChanged();
            this.cityChangedObservable = cityChanged;
        }
        {
            // Bytes are compared by content, so an edit whose bytes equal the stored logo reads as
            // unchanged.
            Observable<Boolean> companyLogoChanged = Observable.combineLatest(savedCompanyLogoSubject, companyLogoChangedObservable, ProfileSettingsPresenter::changed)
                    .distinctUntilChanged();
            this.companyLogoChangedFlag = companyLogoChanged;
        }

        {
            Observable<Boolean> companyNameChanged = Observable.combineLatest(savedCompanyNameSubject, changeCompanyNameSubject, ProfileSettingsPresenter::changed)
                    .distinctUntilChanged();
            this.companyNameChangedObservable = companyNameChanged;
        }

        {
            Observable<Boolean> countryChanged = Observable.combineLatest(savedCountrySubject, changeCountrySubject, ProfileSettingsPresenter::changed)
                    .distinctUntilChanged();
            this.countryChangedObservable = countryChanged;
        }

        {
            Observable<Boolean> emailChanged = Observable.combineLatest(savedEmailSubject, changeEmailSubject, ProfileSettingsPresenter::changed)
                    .distinctUntilChanged();
            this.emailChangedObservable = emailChanged;
        }

        {
            Observable<Boolean> phoneNumberChanged = Observable.combineLatest(savedPhoneNumberSubject, changePhoneNumberSubject, ProfileSettingsPresenter::changed)
                    .distinctUntilChanged();
            this.phoneNumberChangedObservable = phoneNumberChanged;
        }

        {
            Observable<Boolean> websiteChanged = Observable.combineLatest(savedWebsiteSubject, changeWebsiteSubject, ProfileSettingsPresenter::changed)
                    .distinctUntilChanged();
            this.websiteChangedObservable = websiteChanged;
        }

        {
            Observable<Boolean> zipCodeChanged = Observable.combineLatest(savedZipCodeSubject, changeZipCodeSubject, ProfileSettingsPresenter::changed)
                    .distinctUntilChanged();
            this.zipCodeChangedObservable = zipCodeChanged;
        }

        // combineLatest emits nothing until every listed source has emitted at least once, so the
        // save button state is unknown until all fields have values.
        this.anyFieldChangedObservable = Observable.combineLatest(
                        Arrays.asList(addressChangedObservable,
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
                        values -> Arrays.asList(values).contains(Boolean.TRUE)
                ).distinctUntilChanged();

        {
            // On each save trigger the chain reads the latest logo flag and bytes, and drops the
            // trigger if either has not emitted yet. switchMap abandons a still-running upload
            // when the user saves again.
            Observable<Optional<Boolean>> avatarUpload = saveDataTriggeredSubject
                    .withLatestFrom(companyLogoChangedFlag,
                            companyLogoChangedObservable, (trigger, changed, logoData) -> new Pair<>(changed, logoData))
                    .switchMap(pair -> pair.getFirst()
                            ? authServiceFacade.avatarObservable(pair.getSecond()).map(Optional::of)
                            : Observable.just(Optional.<Boolean>empty()));
            // replay(1).refCount() shares one run of the chain among the failed, not-failed and
            // settings subscribers, so each trigger starts at most one upload while any of them is
            // subscribed. A late subscriber receives the last result.
            Observable<Optional<Boolean>> avatarUploadRefCount = avatarUpload.replay(1).refCount();
            Intrinsics.checkNotNullExpressionValue(avatarUploadRefCount, "mSaveDataTriggeredSubject.withLatestFrom(mCompanyLogoChangedObservable, mChangeCompanyLogoSubject) { _, changed, logoData ->\n                (changed to logoData)\n            }.switchMap { (changed, logoData) ->\n                if (changed) {\n                    authServiceFacade.avatarObservable(logoData)\n                            .map { succeeded ->\n                                Optional.of(succeeded)\n                            }\n                } else {\n                    Observable.just(Optional.empty())\n                }\n            }.replay(1)\n                    .refCount()");
            this.avatarUploadResultObservable = avatarUploadRefCount;

            {
                // Passes only Optional.of(false), a failed upload.
                Observable<Optional<Boolean>> failedAvatarUpload = this.avatarUploadResultObservable.filter(optionalSucceeded -> optionalSucceeded.isPresent() && !optionalSucceeded.get());
                Intrinsics.checkNotNullExpressionValue(failedAvatarUpload, "mAvatarUploadResultObservable.filter { optionalSucceeded ->\n        optionalSucceeded.isPresent && !optionalSucceeded.get()\n    }");
                this.avatarUploadFailedObservable = ViewUtilsKt.mapToUnit(failedAvatarUpload);
            }
            {
                // Both an empty result (no logo change) and Optional.of(true) let the text-field
                // save go ahead.
                Observable<Optional<Boolean>> succeededAvatarUpload = this.avatarUploadResultObservable.filter(optionalSucceeded -> optionalSucceeded.isEmpty() || optionalSucceeded.get());
                Intrinsics.checkNotNullExpressionValue(succeededAvatarUpload, "mAvatarUploadResultObservable.filter { optionalSucceeded ->\n        optionalSucceeded.isEmpty || optionalSucceeded.get()\n    }");
                this.avatarUploadNotFailedObservable = ViewUtilsKt.mapToUnit(succeededAvatarUpload);
            }

            // Pairs of (changed flag, current value) for every text field
            Observable<?>[] latestSources = {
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
            Objects.requireNonNull(avatarUploadNotFailedObservable);
            Observable<Optional<Boolean>> settingsSaveUpload;
            // RxJava passes an array with the trigger's Unit at index 0 followed by the sixteen
            // sources in order, so flags sit at odd indexes 1 to 15 and each field's value at the
            // next even index. Triggers are dropped until all sixteen sources have emitted, so
            // every text field needs an edited value first. switchMap abandons a pending request
            // when a newer save arrives.
            settingsSaveUpload = avatarUploadNotFailedObservable
                    .withLatestFrom(Arrays.asList(latestSources), values -> values)
                    .switchMap(new SettingsSaveAction2(this));
            // Shared like the avatar result, so the failed and profile-saved branches observe one
            // request per save.
            Observable<Optional<Boolean>> settingsUploadRefCount = settingsSaveUpload.replay(1).refCount();
            Intrinsics.checkNotNullExpressionValue(settingsUploadRefCount, "mAvatarUploadNotFailedObservable.withLatestFrom(arrayOf(\n                    mAddressChangedObservable, mChangeAddressSubject,\n                    mCityChangedObservable, mChangeCitySubject,\n                    mCompanyNameChangedObservable, mChangeCompanyNameSubject,\n                    mCountryChangedObservable, mChangeCountrySubject,\n                    mEmailChangedObservable, mChangeEmailSubject,\n                    mPhoneNumberChangedObservable, mChangePhoneNumberSubject,\n                    mWebsiteChangedObservable, mChangeWebsiteSubject,\n                    mZipCodeOrPostalCodeChangedObservable, mChangeZipCodeOrPostalCodeSubject\n            )) {\n                it\n            }.switchMap { values ->\n                val addressChanged = (values[1] as Boolean)\n                val cityChanged = (values[3] as Boolean)\n                val companyNameChanged = (values[5] as Boolean)\n                val countryChanged = (values[7] as Boolean)\n                val emailChanged = (values[9] as Boolean)\n                val phoneNumberChanged = (values[11] as Boolean)\n                val websiteChanged = (values[13] as Boolean)\n                val zipCodeOrPostalCodeChanged = (values[15] as Boolean)\n\n                val changed = (addressChanged ||\n                        cityChanged ||\n                        companyNameChanged ||\n                        countryChanged ||\n                        emailChanged ||\n                        phoneNumberChanged ||\n                        websiteChanged ||\n                        zipCodeOrPostalCodeChanged)\n\n                if (changed) {\n                    mSettingsServiceFacade.updateObservable(SettingsBodyModel(\n                            chartAddress = (values[2] as String),\n                            chartCity = (values[4] as String),\n                            chartCompanyName = (values[6] as String),\n                            chartCountry = (values[8] as String),\n                            chartEmail = (values[10] as String),\n                            chartPhone = (values[12] as String),\n                            chartWww = (values[14] as String),\n                            chartZipCode = (values[16] as String)\n                    )).map { optionalSuccess ->\n                        if (optionalSuccess.isPresent) {\n                            Optional.of(true)\n                        } else {\n                            Optional.of(false)\n                        }\n                    }\n                } else {\n                    Observable.just(Optional.empty())\n                }\n            }.replay(1)\n                    .refCount()");
            this.settingsUploadResultObservable = settingsUploadRefCount;

            {
                // Passes only Optional.of(false), a failed settings request.
                Observable<Optional<Boolean>> failedSettingsUpload = this.settingsUploadResultObservable.filter(optionalSucceeded -> optionalSucceeded.isPresent() && !optionalSucceeded.get());
                Intrinsics.checkNotNullExpressionValue(failedSettingsUpload, "mSettingsUploadResultObservable.filter { optionalSucceeded ->\n        optionalSucceeded.isPresent && !optionalSucceeded.get()\n    }");
                this.settingsUploadFailedObservable = ViewUtilsKt.mapToUnit(failedSettingsUpload);
            }
            // Runs after a settings result that is empty (no text change) or true, and saves the
            // current edited values read with getValue. The constructor arguments are positional:
            // address, city, company name, country, email, logo, phone, website, zip code.
            Observable<Unit> profileSaved = this.settingsUploadResultObservable
                    .filter(optionalSucceeded -> optionalSucceeded.isEmpty() || optionalSucceeded.get())
                    .switchMap(it -> mProfileSettingsStoreFacade.saveObservable(new ProfileSettingsModel(
                            changeAddressSubject.getValue(),
                            changeCitySubject.getValue(),
                            changeCompanyNameSubject.getValue(),
                            changeCountrySubject.getValue(),
                            changeEmailSubject.getValue(),
                            changeCompanyLogoSubject.getValue(),
                            changePhoneNumberSubject.getValue(),
                            changeWebsiteSubject.getValue(),
                            changeZipCodeSubject.getValue())))
                    .map(it -> {
                        // Signalling here makes profileWithLogo reload the stored profile. That
                        // refreshes the saved subjects, so the flags return to false when the
                        // store returns what was just written.
                        profileChangesSavedSubject.onNext(Unit.INSTANCE);
                        return Unit.INSTANCE;
                    });
            Intrinsics.checkNotNullExpressionValue(profileSaved, "mSettingsUploadResultObservable.filter { optionalSucceeded ->\n        optionalSucceeded.isEmpty || optionalSucceeded.get()\n    }.switchMap {\n        mProfileSettingsStoreFacade.saveObservable(\n                mChangeAddressSubject.value,\n                mChangeCitySubject.value,\n                mChangeCompanyNameSubject.value,\n                mChangeCountrySubject.value,\n                mChangeEmailSubject.value,\n                mChangeCompanyLogoSubject.value,\n                mChangePhoneNumberSubject.value,\n                mChangeWebsiteSubject.value,\n                mChangeZipCodeOrPostalCodeSubject.value)\n    }.map {\n        mProfileChangesSavedSuccessfullySubject.onNext(Unit)\n    }");
            this.profileSavedObservable = profileSaved;
        }
    }

    /** Emits the compressed logo picked by the user, before it is saved. */
    public final PublishSubject<byte[]> avatarChangedSubject;

    /**
     * The stored profile becomes the saved values the edits are compared with; the stored logo is
     * also the starting logo. The fragment fills the fields, which sends the edited values.
     */
    private Pair<ProfileSettingsModel, Bitmap> onProfileLoaded(Pair<ProfileSettingsModel, Optional<Bitmap>> loaded) {
        ProfileSettingsModel profile = loaded.getFirst();
        // These values are the baselines that the per-field flags compare edits against.
        savedAddressSubject.onNext(Optional.ofNullable(profile.getAddress()));
        savedCitySubject.onNext(Optional.ofNullable(profile.getCity()));
        savedCompanyLogoSubject.onNext(Optional.ofNullable(profile.getLogo()));
        savedCompanyNameSubject.onNext(Optional.ofNullable(profile.getCompanyName()));
        savedCountrySubject.onNext(Optional.ofNullable(profile.getCountry()));
        savedEmailSubject.onNext(Optional.ofNullable(profile.getEMail()));
        savedPhoneNumberSubject.onNext(Optional.ofNullable(profile.getPhoneNumber()));
        savedWebsiteSubject.onNext(Optional.ofNullable(profile.getWebsite()));
        savedZipCodeSubject.onNext(Optional.ofNullable(profile.getZipCodeOrPostalCode()));
        // A missing logo becomes an empty array, which changed() treats as equal to a missing
        // saved logo, so the logo flag starts false. Each reload overwrites any logo picked since
        // the last load.
        changeCompanyLogoSubject.onNext(profile.getLogo() == null ? new byte[0] : profile.getLogo());
        // The bitmap becomes null when there is no logo or when BitmapFactory could not decode the
        // bytes.
        return new Pair<>(profile, loaded.getSecond().orElse(null));
    }

    /** Whether an edited value differs from the saved one (a missing saved value counts as empty). */
    private static boolean changed(Optional<?> saved, Object edited) {
        Object savedValue = saved.orElse(null);
        // Either side being bytes selects content comparison. For example, saved Optional.empty()
        // with edited new byte[0] compares equal and gives false.
        if (savedValue instanceof byte[] || edited instanceof byte[]) {
            byte[] savedBytes = savedValue == null ? new byte[0] : (byte[]) savedValue;
            return !Arrays.equals(savedBytes, (byte[]) edited);
        }
        // A missing saved text equals an empty edit. For example, saved Optional.empty() with
        // edited "" gives false, while saved Optional.of("x") with edited "" gives true.
        return !Objects.equals(savedValue == null ? "" : savedValue, edited);
    }

    /**
     * Subscribing here starts the load and fills the saved values. Without a subscriber, no change
     * flag can emit.
     */
    public final Observable<Pair<ProfileSettingsModel, Bitmap>> getInitialSettingsObservable() {
        return profileWithLogo;
    }

    public final Observable<Boolean> getSaveButtonEnabledStateObservable() {
        return anyFieldChangedObservable;
    }

    /**
     * Emits only logos picked through changeAvatar, never the stored one.
     */
    public final Observable<byte[]> getAvatarChangedObservable() {
        return avatarChangedSubject;
    }

    public final Observable<Unit> getFailedToUploadAvatarObservable() {
        return avatarUploadFailedObservable;
    }

    public final Observable<Unit> getFailedToUploadProfileDetailsObservable() {
        return settingsUploadFailedObservable;
    }

    /**
     * Subscribing here connects the whole save chain. It emits after each local save result.
     */
    public final Observable<Unit> getProfileChangedSavedSuccessfullyObservable() {
        return profileSavedObservable;
    }

    /**
     * Each setter feeds one edited-value subject. Every text setter must have been called at least
     * once before saveChanges can start the text-field save.
     */
    public final void changeAddress(String address) {
        changeAddressSubject.onNext(address);
    }

    public final void changeCity(String city) {
        changeCitySubject.onNext(city);
    }

    public final void changeCompanyName(String companyName) {
        changeCompanyNameSubject.onNext(companyName);
    }

    public final void changeCountry(String country) {
        changeCountrySubject.onNext(country);
    }

    public final void changeEmail(String email) {
        changeEmailSubject.onNext(email);
    }

    public final void changePhoneNumber(String phoneNumber) {
        changePhoneNumberSubject.onNext(phoneNumber);
    }

    public final void changeWebsite(String website) {
        changeWebsiteSubject.onNext(website);
    }

    public final void changeZipCodeOrPostalCode(String zipCodeOrPostalCode) {
        changeZipCodeSubject.onNext(zipCodeOrPostalCode);
    }

    /**
     * Compresses the cropped logo (id.zelory compressor constraints, off the UI thread); the
     * compressed bytes become the edited logo and are shown.
     */
    public final void changeAvatar(String imagePath) {
        // The helper is scheduled directly on ioScheduler. Its callback reads the compressed file
        // and publishes the bytes first as the edited logo and then to the view. A read failure is
        // only printed, and the previous logo stays in place.
        ioScheduler.scheduleDirect(new ImageCompressRunnable(new ImageCompressionHelper(context, uiScheduler, file -> {
            try {
                byte[] logo = Files.readAllBytes(file.toPath());
                changeCompanyLogoSubject.onNext(logo);
                avatarChangedSubject.onNext(logo);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        }), imagePath));
    }

    /** Saves: logo upload if it changed, then the text fields, then the local profile. */
    public final void saveChanges() {
        // PublishSubject drops this trigger unless a save-result observable is subscribed at that
        // moment.
        saveDataTriggeredSubject.onNext(Unit.INSTANCE);
    }
}
