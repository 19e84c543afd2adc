/*
 * Holds a nested, read-only snapshot of app settings and per-city details as Kotlin data classes,
 * so instances get value equality, copy and toString for free. Data flows only downward: an
 * AppBuilder owns one App and a list of City entries, and each City owns its own link records.
 * Every property is nullable, so every level may be absent and callers must null-check at each
 * step.
 */
package com.velraria.clearwaterferry.model

/**
 * Both the cities list and each element in it may be null, so callers need something like
 * filterNotNull before iterating.
 */
data class AppBuilder(
    val __typename: String?,
    val app: App?,
    val cities: List<City?>?,
    val main_tags: Any?
) {
    /**
     * The Any? properties hold whatever value the deserializer produced, so they need a type check
     * before use, and isLoginRequired is a String rather than a Boolean.
     */
    data class App(
        val __typename: String?,
        val appName: String?,
        val appType: String?,
        val audioFileUrl: Any?,
        val bg_start: List<String?>?,
        val feedBackUrl: String?,
        val ferryLogoUrl: Any?,
        val gtfsFileUrl: String?,
        val imageWidth: Any?,
        val isLoginRequired: String?,
        val logoUrl: String?,
        val longDescription: String?,
        val q1: List<String?>?,
        val remoteConfigDefault: String?,
        val ticketType: List<Any?>?
    )

    data class City(
        val __typename: String?,
        val contactUs: ContactUs?,
        val country: String?,
        val desc: Any?,
        val facebook: Facebook?,
        val faq: Faq?,
        val imageUrl: Any?,
        val lat: String?,
        val leftMenuLogoUrl: Any?,
        val linkedin: Linkedin?,
        val lon: String?,
        val name: String?,
        val order: String?,
        val pinterest: Pinterest?,
        val primaryColor: String?,
        val privacy: Privacy?,
        val propertyId: String?,
        val secondaryColor: String?,
        val term: Term?,
        val twitter: Twitter?,
        val youtube: Youtube?
    ) {
        /**
         * ContactUs and the link classes after it share the same name/url shape but are separate
         * types, so one cannot be passed where another is expected.
         */
        data class ContactUs(
            val __typename: String?,
            val name: String?,
            val url: String?
        )

        data class Facebook(
            val __typename: String?,
            val name: String?,
            val url: String?
        )

        data class Faq(
            val __typename: String?,
            val name: String?,
            val url: String?
        )

        data class Linkedin(
            val __typename: String?,
            val name: String?,
            val url: String?
        )

        data class Pinterest(
            val __typename: String?,
            val name: String?,
            val url: String?
        )

        data class Privacy(
            val __typename: String?,
            val name: String?,
            val url: String?
        )

        data class Term(
            val __typename: String?,
            val name: String?,
            val url: String?
        )

        data class Twitter(
            val __typename: String?,
            val name: String?,
            val url: String?
        )

        /**
         * Unlike the other link types, Youtube types name and url as Any?, so reading them as text
         * needs a cast or toString.
         */
        data class Youtube(
            val __typename: String?,
            val name: Any?,
            val url: Any?
        )
    }
}
