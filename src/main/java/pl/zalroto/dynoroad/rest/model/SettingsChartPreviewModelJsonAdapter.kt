/*
 * Converts SettingsChartPreviewModel to and from a JSON object by matching each wire name to a
 * property. Reading streams once through the object and keeps each recognised field in a local
 * nullable variable. The model is built only after the object closes, so a required field is
 * rejected whether it was absent or explicitly null. Writing emits every property in a fixed order
 * through the same delegate adapters. The options table and the branch numbers in fromJson share
 * one index order, so they must change together.
 */
package pl.zalroto.dynoroad.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.zalroto.dynoroad.rest.helpers.report.ResultCurves
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrder

/**
 * Delegate adapters are looked up once from the given Moshi instance at construction and reused
 * for every call.
 */
class SettingsChartPreviewModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SettingsChartPreviewModel>() {
    /**
     * The position of each name here is the index selectName returns. For example, "zip_code" is
     * at index 10, which selects branch 10 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "address",
            "compare_from",
            "curve",
            "city",
            "company_name",
            "country",
            "email",
            "logo",
            "phone",
            "www",
            "zip_code",
        )

    /**
     * Shared by all eight non-null String properties. The "address" label comes only from the
     * first of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "address",
        )

    /**
     * Nested ResultsOrder values are decoded by whatever adapter Moshi supplies for that type.
     */
    private val nullableResultsOrderAdapter: JsonAdapter<ResultsOrder?> =
        moshi.adapter(
            ResultsOrder::class.java,
            emptySet(),
            "chartCompareFrom",
        )

    /**
     * Built as a parameterized type so Moshi resolves a Map<String, ResultCurves> adapter rather
     * than a raw Map one.
     */
    private val mapOfStringResultCurvesAdapter: JsonAdapter<Map<String, ResultCurves>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                ResultCurves::class.java,
            ),
            emptySet(),
            "chartCurve",
        )

    /**
     * Kept separate from stringAdapter so logo is the only String field whose null is stored
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "logoBase64",
        )

    /**
     * Unknown keys are skipped. If a key repeats, the last value read overwrites the earlier ones.
     */
    override fun fromJson(reader: JsonReader): SettingsChartPreviewModel {
        reader.beginObject()

        // These locals start as null to mark "not seen yet". That lets the final construction tell
        // missing fields apart from read ones.
        var address: String? = null
        var chartCompareFrom: ResultsOrder? = null
        var chartCurve: Map<String, ResultCurves>? = null
        var city: String? = null
        var companyName: String? = null
        var country: String? = null
        var eMail: String? = null
        var logoBase64: String? = null
        var phoneNumber: String? = null
        var website: String? = null
        var zipCodeOrPostalCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match. The name must be
                    // skipped before its value, or the reader would stay on the unknown key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws unexpectedNull at once. For example,
                    // "address": null fails here rather than at construction.
                    address = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "address",
                            "address",
                            reader,
                        )
                }
                1 -> {
                    // A null here is kept as-is, the same as leaving compare_from out.
                    chartCompareFrom = nullableResultsOrderAdapter.fromJson(reader)
                }
                2 -> {
                    // Unlike an absent curve, which becomes an empty map, an explicit null curve
                    // is an error.
                    chartCurve = mapOfStringResultCurvesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "chartCurve",
                            "curve",
                            reader,
                        )
                }
                3 -> {
                    city = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "city",
                            "city",
                            reader,
                        )
                }
                4 -> {
                    companyName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "companyName",
                            "company_name",
                            reader,
                        )
                }
                5 -> {
                    country = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "country",
                            "country",
                            reader,
                        )
                }
                6 -> {
                    eMail = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "eMail",
                            "email",
                            reader,
                        )
                }
                7 -> {
                    // Null and absence both leave logoBase64 null.
                    logoBase64 = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "phoneNumber",
                            "phone",
                            reader,
                        )
                }
                9 -> {
                    website = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "website",
                            "www",
                            reader,
                        )
                }
                10 -> {
                    zipCodeOrPostalCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "zipCodeOrPostalCode",
                            "zip_code",
                            reader,
                        )
                }
            }
        }

        // Construction waits until after endObject, so a required field is judged missing only
        // once the whole object has been seen.
        reader.endObject()

        // Absent optional fields fall back to the model's defaults
        return SettingsChartPreviewModel(
            address = address ?: throw Util.missingProperty(
                "address",
                "address",
                reader,
            ),
            chartCompareFrom = chartCompareFrom,
            chartCurve = chartCurve ?: emptyMap(),
            city = city ?: throw Util.missingProperty(
                "city",
                "city",
                reader,
            ),
            companyName = companyName ?: throw Util.missingProperty(
                "companyName",
                "company_name",
                reader,
            ),
            country = country ?: throw Util.missingProperty(
                "country",
                "country",
                reader,
            ),
            eMail = eMail ?: throw Util.missingProperty(
                "eMail",
                "email",
                reader,
            ),
            logoBase64 = logoBase64,
            phoneNumber = phoneNumber ?: throw Util.missingProperty(
                "phoneNumber",
                "phone",
                reader,
            ),
            website = website ?: throw Util.missingProperty(
                "website",
                "www",
                reader,
            ),
            zipCodeOrPostalCode = zipCodeOrPostalCode ?: throw Util.missingProperty(
                "zipCodeOrPostalCode",
                "zip_code",
                reader,
            ),
        )
    }

    /**
     * Every one of the eleven names is always written, in the same order as the options table.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SettingsChartPreviewModel?,
    ) {
        // Passing null throws rather than writing a JSON null. Callers that need null support must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)

        // For a null chartCompareFrom, JsonWriter either drops this name or writes null, depending
        // on its serializeNulls setting.
        writer.name("compare_from")
        nullableResultsOrderAdapter.toJson(writer, value_.chartCompareFrom)

        writer.name("curve")
        // An empty map is written as an empty object, which fromJson reads back as an empty map.
        mapOfStringResultCurvesAdapter.toJson(writer, value_.chartCurve)

        writer.name("city")
        stringAdapter.toJson(writer, value_.city)

        writer.name("company_name")
        stringAdapter.toJson(writer, value_.companyName)

        writer.name("country")
        stringAdapter.toJson(writer, value_.country)

        writer.name("email")
        stringAdapter.toJson(writer, value_.eMail)

        // A null logo follows the same serializeNulls rule as compare_from.
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logoBase64)

        writer.name("phone")
        stringAdapter.toJson(writer, value_.phoneNumber)

        writer.name("www")
        stringAdapter.toJson(writer, value_.website)

        writer.name("zip_code")
        stringAdapter.toJson(writer, value_.zipCodeOrPostalCode)

        writer.endObject()
    }

    /**
     * The label identifies this adapter in debugging output only. It plays no part in encoding or
     * decoding.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SettingsChartPreviewModel)"
}
