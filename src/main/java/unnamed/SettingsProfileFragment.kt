/*
 * Lets the user edit a profile (company name, address, postal code, city, country, phone, email,
 * website and a logo) and sends each edit to ProfileSettingsPresenter. onViewCreated fills the
 * inputs from the presenter's initial settings and subscribes to its observables for the
 * save-button state, avatar results and failures. Each ProfileFieldWatcher copies its field's
 * trimmed text into an mLast... property and into the matching presenter setter. A logo click
 * starts a crop activity and records pendingCropRequest; onActivityResult copies the cropped image
 * into the cache and passes its path to the presenter. pendingCropRequest survives instance-state
 * restores, and initialized decides whether the inputs are filled from the model or from the
 * mLast... copies.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import io.reactivex.rxjava3.kotlin.addTo
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.magicmotorsport.dynoroad.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty1

class SettingsProfileFragment : BaseDeviceFragment<FormViewBinding>() {

    /**
     * Created on first access, so mViewModelFactory must already be set when viewModel is first
     * read. Because it is scoped to this fragment's viewModelStore, the presenter outlives view
     * recreation.
     */
    private val viewModelLazy: Lazy<ProfileSettingsPresenter> =
        lazy { ViewModelProvider(viewModelStore, mViewModelFactory!!).get(ProfileSettingsPresenter::class.java) }

    private val viewModel
        get() = viewModelLazy.value

    /**
     * Becomes true only after a logo is shown, either from the model or from an avatar change. The
     * preview passes the ImageView's bitmap only while this is true.
     */
    private var customAvatarProvided = false

    /**
     * Set true in onCreate and cleared after the first initial-settings fill. After that, a
     * recreated view refills its inputs from the mLast... values instead of the model.
     */
    private var initialized = false

    /**
     * Records which logo listener started the crop, so onActivityResult knows which views to
     * switch. It is saved in instance state because the result can arrive after the fragment has
     * been recreated.
     */
    private var pendingCropRequest: Int? = null

    /**
     * Each holds the latest trimmed text of its input, written by the watchers. They are read back
     * when a recreated view is refilled without a fresh onCreate.
     */
    private var mLastAddress: String? = null
    private var mLastCity: String? = null
    private var mLastCompanyName: String? = null
    private var mLastCountry: String? = null
    private var mLastEmail: String? = null
    private var mLastPhoneNumber: String? = null
    private var mLastWebsite: String? = null
    private var mLastZipCodeOrPostalCode: String? = null

    /**
     * These keep the exact watcher instances attached in onViewCreated, so onDestroyView can
     * remove those same instances.
     */
    private var addressWatcher: TextWatcherAdapter? = null
    private var cityWatcher: TextWatcherAdapter? = null
    private var companyNameWatcher: TextWatcherAdapter? = null
    private var countryWatcher: TextWatcherAdapter? = null
    private var emailWatcher: TextWatcherAdapter? = null
    private var phoneNumberWatcher: TextWatcherAdapter? = null
    private var websiteWatcher: TextWatcherAdapter? = null
    private var zipCodeOrPostalCodeWatcher: TextWatcherAdapter? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FormViewBinding =
        FormViewBinding.inflate(inflater, container, false)

    /**
     * Only RESULT_OK together with request code 203 is handled here; every other combination goes
     * to super. If the extra is missing or is not a CropImage.ActivityResult, the method returns
     * without changing anything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == 203) {
            val cropImageResult =
                data?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT") as? CropImage.ActivityResult ?: return
            val context = requireContext()
            // If uriContent is null, path is null and the views stay as they are.
            val path = cropImageResult.uriContent?.let { getFilePathFromUri(context, it) }
            // If pendingCropRequest matches neither listener code, for example when it is null,
            // the cropped path is dropped.
            path?.let { imagePath ->
                when (pendingCropRequest) {
                    // The add-logo block is swapped for the change block. The UI stays blocked
                    // until avatarChangedObservable or failedToUploadAvatarObservable emits.
                    AddLogoClickListener.requestCode -> {
                        mViewBinding?.flAddYourLogo?.visibility = View.GONE
                        mViewBinding?.clChangeYourLogo?.visibility = View.VISIBLE
                        showBigBlockingProgressBar()
                        viewModel.changeAvatar(imagePath)
                    }
                    // The current logo is hidden while the upload runs. The avatar-changed and
                    // failure subscribers make it visible again.
                    ChangeLogoClickListener.requestCode -> {
                        mViewBinding?.ivLogo?.visibility = View.GONE
                        showBigBlockingProgressBar()
                        viewModel.changeAvatar(imagePath)
                    }
                }
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Copies the image behind the content uri into the cache directory and returns the file path.
    private fun getFilePathFromUri(context: Context, uri: Uri): String {
        val uriPath = uri.path
        if (uriPath != null && uriPath.startsWith("file://")) {
            return uri.path!!
        }
        // For a content uri the extension comes from the resolver's MIME type, so "image/png"
        // gives "png" and the file "temp_file_.png". Other uris take the extension from the file
        // name in the path. An unknown type leaves the extension empty, which gives "temp_file_.".
        val extension = if (uri.scheme == "content") {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
        }
        val fileExtension = extension ?: ""
        // The formatted timestamp is not used for the file name.
        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name is the same on every call, so each crop overwrites the last copy. createNewFile
        // does nothing if the file already exists, and FileOutputStream truncates it.
        val file = File(context.cacheDir, "temp_file_.$fileExtension")
        file.createNewFile()
        var outputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            outputStream = FileOutputStream(file)
            inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                // Copies in 8192-byte chunks until read returns -1 at end of stream. A null stream
                // leaves the file empty.
                val buffer = ByteArray(8192)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read <= 0) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
            }
            outputStream.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Both streams are closed whether or not the copy succeeded.
            inputStream?.close()
            outputStream?.close()
        }
        return file.path
    }

    /**
     * Detaches every listener and watcher and clears the watcher fields, so the old view keeps no
     * references. This relies on onViewCreated having created every watcher.
     */
    override fun onDestroyView() {
        mViewBinding?.ibMenu?.touchFeedback?.setOnClickListener(null)
        mViewBinding?.clAddYourLogo?.vTouchFeedback?.setOnClickListener(null)
        mViewBinding?.clChangeYourLogo?.setOnClickListener(null)
        mViewBinding?.tietCompanyNameInput?.removeTextChangedListener(companyNameWatcher!!)
        companyNameWatcher = null
        mViewBinding?.tietAddressInput?.removeTextChangedListener(addressWatcher!!)
        addressWatcher = null
        mViewBinding?.tietZipCodeOrPostalCodeInput?.removeTextChangedListener(zipCodeOrPostalCodeWatcher!!)
        zipCodeOrPostalCodeWatcher = null
        mViewBinding?.tietCityInput?.removeTextChangedListener(cityWatcher!!)
        cityWatcher = null
        mViewBinding?.tietCountryInput?.removeTextChangedListener(countryWatcher!!)
        countryWatcher = null
        mViewBinding?.tietPhoneNumberInput?.removeTextChangedListener(phoneNumberWatcher!!)
        phoneNumberWatcher = null
        mViewBinding?.tietEmailInput?.removeTextChangedListener(emailWatcher!!)
        emailWatcher = null
        mViewBinding?.tietWebsiteInput?.removeTextChangedListener(websiteWatcher!!)
        websiteWatcher = null
        mViewBinding?.clPreviewReportDataContainer?.vTouchFeedback?.setOnClickListener(null)

        // Hides the progress bar here so it does not outlive the view while a request is still
        // pending.
        hideBigBlockingProgressBar()
        super.onDestroyView()
    }

    override fun getLogTag(): String = "SettingsProfileFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores which crop was in flight, so its result still selects the right branch after
        // recreation.
        savedInstanceState?.takeIf { it.containsKey("pending_crop_request") }?.let {
            pendingCropRequest = it.getInt("pending_crop_request")
        }
        // This runs on every onCreate, so the next initial-settings emission fills the inputs from
        // the model.
        initialized = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only when a crop was started, so onCreate's containsKey check leaves
        // the field null otherwise.
        pendingCropRequest?.let { outState.putInt("pending_crop_request", it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding!!.ibMenu.menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
        // Clears the click listener from onViewCreated.
        mViewBinding!!.ibMenu.touchFeedback.setOnClickListener(BaseHomeFragment.WeakClickListener(this))
        // "Information provided in this section will be taken into account on" + bold
        // "generated reports" + "from measurements".
        mViewBinding!!.tvDescription.text = SpannableStringBuilder().apply {
            append(getString(R.string.information_provided_in_section_will_be_taken_into_account_on))
            // boldStart is taken after the first string, so the bold span covers only the second.
            // For example, a first string of 40 chars and a second of 17 give a bold span over
            // [40, 57).
            val boldStart = length
            append(getString(R.string.generated_reports))
            setSpan(StyleSpan(Typeface.BOLD), boldStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(getString(R.string.from_measurements))
        }
        mViewBinding!!.clAddYourLogo.tvTitle.root.text = getString(R.string.your_logo)
        mViewBinding!!.clAddYourLogo.tvAction.text = getString(R.string.add)
        mViewBinding!!.clAddYourLogo.vTouchFeedback.setOnClickListener(
            AddLogoClickListener(this)
        )
        mViewBinding!!.clChangeYourLogo.setOnClickListener(ChangeLogoClickListener(this))
        // A new view starts with no logo shown, so the flag is reset until the settings or an
        // avatar change prove a logo exists.
        customAvatarProvided = false
        // The UI stays blocked until initialSettingsObservable emits its (profile, logo) pair.
        showBigBlockingProgressBar()
        viewModel.initialSettingsObservable
                .observeOn(mUiScheduler!!)
                .subscribe { (profileModel, nullableLogoBitmap) ->
                    hideBigBlockingProgressBar()
                    // A null logo shows the add block. Otherwise the change block is shown and
                    // Glide loads the bitmap.
                    if (nullableLogoBitmap == null) {
                        mViewBinding!!.flAddYourLogo.visibility = View.VISIBLE
                    } else {
                        mViewBinding!!.clChangeYourLogo.visibility = View.VISIBLE
                        Glide.with(this).load(nullableLogoBitmap).into(mViewBinding!!.ivLogo)
                        customAvatarProvided = true
                    }

                    // The first emission after onCreate fills the inputs from the model. Later
                    // emissions for a recreated view reuse the mLast... values, which must already
                    // have been set by the watchers during an earlier view.
                    if (initialized) {
                        mViewBinding!!.tietCompanyNameInput.setText(profileModel.companyName)
                        mViewBinding!!.tietAddressInput.setText(profileModel.address)
                        mViewBinding!!.tietZipCodeOrPostalCodeInput.setText(profileModel.zipCodeOrPostalCode)
                        mViewBinding!!.tietCityInput.setText(profileModel.city)
                        mViewBinding!!.tietCountryInput.setText(profileModel.country)
                        mViewBinding!!.tietPhoneNumberInput.setText(profileModel.phoneNumber)
                        mViewBinding!!.tietEmailInput.setText(profileModel.eMail)
                        mViewBinding!!.tietWebsiteInput.setText(profileModel.website)
                        initialized = false
                    } else {
                        mViewBinding!!.tietCompanyNameInput.setText(mLastCompanyName!!)
                        mViewBinding!!.tietAddressInput.setText(mLastAddress!!)
                        mViewBinding!!.tietZipCodeOrPostalCodeInput.setText(mLastZipCodeOrPostalCode!!)
                        mViewBinding!!.tietCityInput.setText(mLastCity!!)
                        mViewBinding!!.tietCountryInput.setText(mLastCountry!!)
                        mViewBinding!!.tietPhoneNumberInput.setText(mLastPhoneNumber!!)
                        mViewBinding!!.tietEmailInput.setText(mLastEmail!!)
                        mViewBinding!!.tietWebsiteInput.setText(mLastWebsite!!)
                    }
            }.addTo(mViewDisposables)
        // Save starts disabled with no click handler. saveButtonEnabledStateObservable later
        // enables it and attaches saveButtonClicked.
        with(mViewBinding!!.sovSave) {
            root.changeEnabledState(false, null)
            tvTitle.text = getString(R.string.save)
        }
        mViewBinding!!.clPreviewReportDataContainer.tvTitle.setText(R.string.preview_report_data)
        mViewBinding!!.clPreviewReportDataContainer.vTouchFeedback.setOnClickListener(PreviewReportClickListener(this))
        // Each watcher pairs one mLast... property with the presenter setter for the same field.
        // Each setter must take (ProfileSettingsPresenter, String) to match the cast in
        // afterTextChanged.
        mViewBinding!!.tietCompanyNameInput.addTextChangedListener(
            ProfileFieldWatcher(
                fragment = this,
                lastAccessor = SettingsProfileFragment::mLastCompanyName,
                viewModelDelegate = ProfileSettingsPresenter::changeCompanyName
            ).also { companyNameWatcher = it }
        )
        mViewBinding!!.tietAddressInput.addTextChangedListener(
            ProfileFieldWatcher(
                fragment = this,
                lastAccessor = SettingsProfileFragment::mLastAddress,
                viewModelDelegate = ProfileSettingsPresenter::changeAddress
            ).also { addressWatcher = it }
        )
        mViewBinding!!.tietZipCodeOrPostalCodeInput.addTextChangedListener(
            ProfileFieldWatcher(
                fragment = this,
                lastAccessor = SettingsProfileFragment::mLastZipCodeOrPostalCode,
                viewModelDelegate = ProfileSettingsPresenter::changeZipCodeOrPostalCode
            ).also { zipCodeOrPostalCodeWatcher = it }
        )
        mViewBinding!!.tietCityInput.addTextChangedListener(
            ProfileFieldWatcher(
                fragment = this,
                lastAccessor = SettingsProfileFragment::mLastCity,
                viewModelDelegate = ProfileSettingsPresenter::changeCity
            ).also { cityWatcher = it }
        )
        mViewBinding!!.tietCountryInput.addTextChangedListener(
            ProfileFieldWatcher(
                fragment = this,
                lastAccessor = SettingsProfileFragment::mLastCountry,
                viewModelDelegate = ProfileSettingsPresenter::changeCountry
            ).also { countryWatcher = it }
        )
        mViewBinding!!.tietPhoneNumberInput.addTextChangedListener(
            ProfileFieldWatcher(
                fragment = this,
                lastAccessor = SettingsProfileFragment::mLastPhoneNumber,
                viewModelDelegate = ProfileSettingsPresenter::changePhoneNumber
            ).also { phoneNumberWatcher = it }
        )
        mViewBinding!!.tietEmailInput.addTextChangedListener(
            ProfileFieldWatcher(
                fragment = this,
                lastAccessor = SettingsProfileFragment::mLastEmail,
                viewModelDelegate = ProfileSettingsPresenter::changeEmail
            ).also { emailWatcher = it }
        )
        mViewBinding!!.tietWebsiteInput.addTextChangedListener(
            ProfileFieldWatcher(
                fragment = this,
                lastAccessor = SettingsProfileFragment::mLastWebsite,
                viewModelDelegate = ProfileSettingsPresenter::changeWebsite
            ).also { websiteWatcher = it }
        )
        // Every emission resets both the enabled state and the handler. The handler is always
        // saveButtonClicked.
        viewModel.saveButtonEnabledStateObservable
                .observeOn(mUiScheduler!!)
                .subscribe { isEnabled ->
                    mViewBinding!!.sovSave.root.changeEnabledState(
                        isEnabled,
                        ::saveButtonClicked
                    )
            }.addTo(mViewDisposables)
        // The old drawable is cleared first so a stale logo does not show while Glide loads the
        // new content.
        viewModel.avatarChangedObservable
                .observeOn(mUiScheduler!!)
                .subscribe { content ->
                    mViewBinding!!.ivLogo.setImageDrawable(null)
                    mViewBinding!!.ivLogo.visibility = View.VISIBLE
                    hideBigBlockingProgressBar()
                    Glide.with(this).load(content).into(mViewBinding!!.ivLogo)
                    customAvatarProvided = true
            }.addTo(mViewDisposables)
        // The logo hidden by the change-logo path is shown again. The toast runs through
        // hideBigBlockingProgressBar's callback.
        viewModel.failedToUploadAvatarObservable
                .observeOn(mUiScheduler!!)
                .subscribe {
                    mViewBinding?.ivLogo?.visibility = View.VISIBLE
                    hideBigBlockingProgressBar {
                    Toast.makeText(requireContext(), R.string.profile_avatar_change_failed, Toast.LENGTH_SHORT).show()
                } }
                .addTo(mViewDisposables)
        // A failed save clears the blocking progress, then shows a toast.
        viewModel.failedToUploadProfileDetailsObservable
                .observeOn(mUiScheduler!!)
                .subscribe { hideBigBlockingProgressBar {
                    Toast.makeText(requireContext(), R.string.profile_data_change_failed, Toast.LENGTH_SHORT).show()
                } }
                .addTo(mViewDisposables)
        // A successful save only removes the progress bar; the inputs keep their current text.
        viewModel.profileChangedSavedSuccessfullyObservable
                .observeOn(mUiScheduler!!)
                .subscribe { hideBigBlockingProgressBar() }
                .addTo(mViewDisposables)
    }

    /**
     * The progress bar stays up until the presenter reports either success or failure of the save.
     */
    fun saveButtonClicked() {
        showBigBlockingProgressBar()
        viewModel.saveChanges()
    }

    /**
     * Builds the preview from the inputs' current text, not from the mLast... copies.
     */
    class PreviewReportClickListener(fragment: SettingsProfileFragment) :
        View.OnClickListener {
        /**
         * The weak reference means the listener does not keep the fragment alive; clicks after
         * collection do nothing.
         */
        private val parentRef = WeakReference(fragment)

        override fun onClick(view: View?) {
            val fragment = parentRef.get() ?: return
            // If the binding is gone, text is null and toString() yields the string "null". The
            // same holds for every field below.
            val address = fragment.mViewBinding?.tietAddressInput?.text.toString().trim()
            val city = fragment.mViewBinding?.tietCityInput?.text.toString().trim()
            val companyName = fragment.mViewBinding?.tietCompanyNameInput?.text.toString().trim()
            val country = fragment.mViewBinding?.tietCountryInput?.text.toString().trim()
            val email = fragment.mViewBinding?.tietEmailInput?.text.toString().trim()
            // A bitmap is passed only when the drawable is a BitmapDrawable and
            // customAvatarProvided is true. Any other drawable type sends no logo.
            val avatarBitmap = (fragment.mViewBinding?.ivLogo?.drawable as? BitmapDrawable)?.bitmap
                ?.takeIf { fragment.customAvatarProvided }
            val phoneNumber = fragment.mViewBinding?.tietPhoneNumberInput?.text.toString().trim()
            val website = fragment.mViewBinding?.tietWebsiteInput?.text.toString().trim()
            val zipCodeOrPostalCode =
                fragment.mViewBinding?.tietZipCodeOrPostalCodeInput?.text.toString().trim()
            (
                PreviewReportFragment().apply {
                    // The logo key is left out when there is no bitmap, so the reader must allow
                    // it to be missing.
                    arguments = Bundle(9).apply {
                        putString("address_key", address)
                        putString("city_key", city)
                        putString("company_name_key", companyName)
                        // This key has no "_key" suffix, unlike the others, and the reader must
                        // use exactly this string.
                        putString("country", country)
                        putString("e_mail_key", email)
                        avatarBitmap?.let {
                            putParcelable(
                                "logo_bitmap_key",
                                it
                            )
                        }
                        putString("phone_number_key", phoneNumber)
                        putString("website_key", website)
                        putString(
                            "zip_code_or_postal_code_key",
                            zipCodeOrPostalCode
                        )
                    }
                }).show(fragment.childFragmentManager, "settings_chart_preview")
        }
    }

    /**
     * Shared crop launcher; each subclass passes its own request code to startCrop.
     */
    abstract class BaseCropClickListener(fragment: SettingsProfileFragment) :
        View.OnClickListener {
        val parentRef = WeakReference(fragment)

        fun startCrop(requestCode: Int) {
            val fragment = parentRef.get() ?: return
            // The code is stored before launching, because the activity itself always gets 203 and
            // onActivityResult needs this field to tell the two listeners apart.
            fragment.pendingCropRequest = requestCode

            // Options for an oval crop with a fixed aspect ratio, guidelines off and PNG output.
            val cropImageOptions = CropImageOptions().apply {
                activityMenuIconColor = ResourcesCompat.getColor(
                    fragment.resources,
                    R.color.red_main_2,
                    null
                )
                cropMenuCropButtonTitle = fragment.getString(R.string.done)
                cropShape = CropImageView.CropShape.OVAL
                fixAspectRatio = true
                guidelines = CropImageView.Guidelines.OFF
                outputCompressFormat = Bitmap.CompressFormat.PNG
            }
            val context = fragment.requireContext()
            val intent = Intent()
            intent.setClass(context, CropImageActivity::class.java)
            val bundle = Bundle()
            // No source uri is put in the bundle, only the options.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null)
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions)
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
            // 203 must match the code onActivityResult checks.
            fragment.startActivityForResult(intent, 203)
        }
    }

    class AddLogoClickListener(fragment: SettingsProfileFragment) :
        BaseCropClickListener(fragment) {

        override fun onClick(v: View?) {
            startCrop(requestCode)
        }

        companion object {
            /**
             * Compared only with pendingCropRequest, so it must differ from
             * ChangeLogoClickListener.requestCode.
             */
            const val requestCode = 0x1895
        }
    }

    class ChangeLogoClickListener(fragment: SettingsProfileFragment) :
        BaseCropClickListener(fragment) {

        override fun onClick(v: View?) {
            startCrop(requestCode)
        }

        companion object {
            /**
             * Compared only with pendingCropRequest, so it must differ from
             * AddLogoClickListener.requestCode.
             */
            const val requestCode = 0x11
        }
    }

    /**
     * Generic watcher for one text field: it stores the text through a property reference and
     * forwards it through a function reference.
     */
    class ProfileFieldWatcher(
        fragment: SettingsProfileFragment,
        private val lastAccessor: KMutableProperty1<SettingsProfileFragment, String?>,
        private val viewModelDelegate: KFunction<Unit>
    ) : TextWatcherAdapter() {

        private val parentRef = WeakReference(fragment)

        /**
         * The cast holds only for functions taking (ProfileSettingsPresenter, String). Any other
         * reference fails when invoked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun afterTextChanged(s: Editable?) {
            // Edits made after the fragment has been collected are ignored.
            val fragment = parentRef.get() ?: return
            // Trims the text, so "  Main St " is stored and sent as "Main St". A null Editable
            // becomes the string "null".
            val modifiedText = s.toString().trim()
            // Writes the fragment's mLast... property before calling the presenter, so a recreated
            // view can refill from it.
            lastAccessor.set(fragment, modifiedText)
            (viewModelDelegate as (ProfileSettingsPresenter, String) -> Unit)(fragment.viewModel, modifiedText)
        }
    }

    companion object {
        // Read (and dropped) by the decompiled lambda pieces of this screen, as a compiled companion's first use.
        const val zero = 0
    }
}
