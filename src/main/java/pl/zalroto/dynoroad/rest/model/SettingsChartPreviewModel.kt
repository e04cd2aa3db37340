/*
 * Holds the contact details and chart options that travel as one JSON object. Moshi maps them
 * through the wire names set in the Json annotations.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.zalroto.dynoroad.rest.helpers.report.ResultCurves
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrder

/**
 * Only compare_from, curve and logo have defaults. Any other property missing from the JSON makes
 * decoding fail.
 */
@JsonClass(generateAdapter = true)
data class SettingsChartPreviewModel(
    val address: String,
    @Json(name = "compare_from")
    val chartCompareFrom: ResultsOrder?=null,
    @Json(name = "curve")
    val chartCurve: Map<String, ResultCurves> = mapOf(),
    val city: String,
    @Json(name = "company_name")
    val companyName: String,
    val country: String,
    @Json(name = "email")
    val eMail: String,
    @Json(name = "logo")
    val logoBase64: String?=null,
    @Json(name = "phone")
    val phoneNumber: String,
    @Json(name = "www")
    val website: String,
    @Json(name = "zip_code")
    val zipCodeOrPostalCode: String,
)
