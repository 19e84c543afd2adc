/*
 * Starts one app-builder load when the view model is created. It exposes the result, and a flag
 * that is true while the load runs, as LiveData.
 */
package com.velraria.clearwaterferry.network

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velraria.clearwaterferry.model.AppBuilder

import javax.inject.Inject

import kotlinx.coroutines.launch

class GraphqlViewModel @Inject constructor(private val graphqlRepository: GraphqlRepository) : ViewModel() {
    private val _processing = MutableLiveData(false)
    val processing: LiveData<Boolean> = _processing

    private val _appBuilder = MutableLiveData<AppBuilder>()
    val appBuilder: LiveData<AppBuilder> = _appBuilder

    init {
        Log.e("init","init")
        fetchAppBuilder()
    }

    /**
     * The flag goes false before the result is checked. If the response is null, appBuilder is
     * never set, and observers see only the flag change. postValue lets these updates come from
     * any thread.
     */
    private fun fetchAppBuilder(){
        viewModelScope.launch {
            _processing.postValue(true)
            Log.e("init","fetchAppBuilder")
            val response = graphqlRepository.fetchAppBuilder()
            Log.e("init","fetchAppBuilder:response")
            _processing.postValue(false)
            response?.let {
                _appBuilder.postValue(it)
            }
        }
    }
}
