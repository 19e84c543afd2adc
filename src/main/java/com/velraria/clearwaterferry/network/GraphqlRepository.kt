/*
 * Runs the app-builder and property-config GraphQL queries for the property named in resources,
 * and keeps each non-null result in memory for later calls. Both suspend fetchers move to the
 * injected dispatcher and then take one shared mutex, so a call for either result waits while the
 * other query runs. If a query returns no data, nothing is cached and the next call queries again.
 * The Java wrapper runs the app-builder fetch as a CompletableFuture.
 */
package com.velraria.clearwaterferry.network

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.Gson
import com.velraria.clearwaterferry.GetAppBuilderQuery
import com.velraria.clearwaterferry.R
import com.velraria.clearwaterferry.extras.Application
import com.velraria.clearwaterferry.model.AppBuilder
import com.velraria.clearwaterferry.utility.AppUtils
import com.velraria.ferrysdk.GetPropertyConfigQuery

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.CompletableFuture

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GraphqlRepository @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    @ApplicationContext val applicationContext: Context,
) {
    /**
     * Throws ClassCastException if the injected context is not this app's Application subclass.
     */
    private val application: Application = applicationContext as Application
    /**
     * Built from the app name, a hyphen, the build version in parentheses, and "-Android".
     */
    private val correlationId = AppUtils.getAppName(application) + "-" + "(" + AppUtils.buildVersion(application) + ")" + "-Android"
    private val propertyId = application.getString(R.string.propertyId)
    private var cachedAppBuilder : AppBuilder? = null
    private var cachedPropertyConfig: GetPropertyConfigQuery.PropertyConfig? = null
    // Guards the cached results so that concurrent callers trigger only one query
    private val forThreadSafeProtection = Mutex()

    /**
     * GlobalScope ties the future to no lifecycle, and the future completes with null when no app
     * builder comes back.
     */
    fun fetchAppBuilderAsyncForJava() : CompletableFuture<AppBuilder?> = GlobalScope.future {
        fetchAppBuilder()
    }

    suspend fun fetchAppBuilder() = withContext(ioDispatcher) {
        val getAppBuilderRequestBody = GetAppBuilderQuery(property_id = propertyId)
        forThreadSafeProtection.withLock {
            if(cachedAppBuilder  == null){
                // blockingFirst holds this thread and the mutex until the first response arrives.
                // Gson turns the generated response type into JSON and parses it into the app's
                // AppBuilder model, copying fields whose names match. A null appBuilder serializes
                // to "null", which parses back to null.
                cachedAppBuilder = Gson().fromJson(Gson().toJson(Rx2Apollo.from(apolloClient.query(getAppBuilderRequestBody)).blockingFirst().data?.appBuilder), AppBuilder::class.java)
            }
            cachedAppBuilder
        }
    }

    suspend fun fetchPropertyConfig() = withContext(ioDispatcher){
        val getPropertyConfigRequestBody = GetPropertyConfigQuery(propertyId)
        forThreadSafeProtection.withLock {
            if(cachedPropertyConfig == null){
                // The generated property-config type is cached as it is, with no conversion.
                cachedPropertyConfig = Rx2Apollo.from(apolloClient.query(getPropertyConfigRequestBody)).blockingFirst().data?.propertyConfig()
            }
            cachedPropertyConfig
        }
    }
}
