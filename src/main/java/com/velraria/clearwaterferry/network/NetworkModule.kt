/*
 * A Hilt module in the application component. It provides one ApolloClient aimed at the backend's
 * GraphQL endpoint, the IO dispatcher wherever a CoroutineDispatcher is needed, and one
 * GraphqlRepository built from both.
 */
package com.velraria.clearwaterferry.network

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.velraria.ferrysdk.extras.FerryApp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(ApplicationComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideApolloClient(@ApplicationContext context: Context): ApolloClient {
        // No separator is added, so the URL ends in "/graphql" only when backendUrl ends with a
        // slash.
        return ApolloClient.builder().serverUrl(FerryApp.backendUrl(context) + "graphql").build()
    }

    /**
     * This binding is unscoped, but Dispatchers.IO is one shared object, so every injection gets
     * the same dispatcher.
     */
    @Provides
    fun provideCoroutineDispatcher() = Dispatchers.IO

    @Provides
    @Singleton
    fun provideGraphqlRepository(ioDispatcher: CoroutineDispatcher, apolloClient: ApolloClient, @ApplicationContext applicationContext: Context): GraphqlRepository =
        GraphqlRepository(ioDispatcher, apolloClient, applicationContext)
}
