/*
 * Holds a configuration record (an optional time window, vessel names, map position and zoom, and
 * lists of stop and tour updates and groupings) and converts it to and from an Android Parcel.
 * isVesselHoliday is the only logic beyond parceling: it checks a vessel name and a date against
 * the holiday list and the start and end times. Writing walks the fields in declaration order,
 * putting a presence int before each nullable value, and each nested class writes its own fields.
 * Every CREATOR must read exactly what its writeToParcel wrote, in the same order, so adding,
 * removing or reordering a field means changing writer and reader together.
 */
package com.velraria.ferrysdk.models

import android.os.Parcel
import android.os.Parcelable

import com.velraria.ferrysdk.models.gtfs.Stop
import com.velraria.ferrysdk.utils.DateUtils
import com.velraria.rlutils.RLDateUtils

import java.util.Date

data class AppConfig(
    val endTime: Int?,
    val holidayVesselNames: List<String>?,
    val iOSUserEmailsNeedCheck: List<String>?,
    val lat: Double?,
    val long: Double?,
    val startTime: Int?,
    val stopUpdate: List<StopUpdate>?,
    val stopsGrouping: List<StopsGrouping>?,
    val tourUpdate: List<TourUpdate>?,
    val toursGrouping: List<ToursGrouping>?,
    val zoom: Double?
) : Parcelable {

    /**
     * Returns true only if startTime, endTime and vessel are all non-null, vessel is in
     * holidayVesselNames, and date falls within the window checked below; any missing piece gives
     * false.
     */
    fun isVesselHoliday(vessel: String?, date: Date?): Boolean {
        // Local copies are what the null check tests, and the same values are then turned into
        // Dates.
        val endTime = this.endTime
        val startTime = this.startTime
        if (endTime != null && startTime != null && null != vessel) {
            val startDate = DateUtils.getDateFromTimestamp(startTime)
            val endDate = DateUtils.getDateFromTimestamp(endTime)
            // Matches names regardless of case, so "Star" matches "STAR"; a null
            // holidayVesselNames counts as no match.
            val isVesselHoliday = this.holidayVesselNames?.any { it.compareTo(vessel, ignoreCase = true) == 0 } ?: false
            // Requires compareDate(startDate, date) to be at most zero and compareDate(endDate,
            // date) to be at least zero, so both ends of the window are inclusive.
            return if (isVesselHoliday && RLDateUtils.compareDate(startDate, date) <= 0 && RLDateUtils.compareDate(endDate, date) >= 0) {
                true
            } else false
        }
        return false
    }

    /**
     * Layout: color, groupName, tour count, each tour's bookingTypeId, then url. The supertype is
     * written with its full package name, while the unqualified Tour here means the nested class,
     * as the constructor call in createFromParcel shows.
     */
    data class ToursGrouping(
        val color: String,
        val groupName: String,
        val tours: List<Tour>,
        val url: String
    ) : com.velraria.ferrysdk.models.Tour(), Parcelable {
        data class Tour(val bookingTypeId: Int) : Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(bookingTypeId)
            }

            companion object CREATOR : Parcelable.Creator<Tour> {
                override fun createFromParcel(`in`: Parcel) = Tour(bookingTypeId = `in`.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Tour>(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(color)
            out.writeString(groupName)
            // The count goes before the elements because the reader has no other way to know how
            // many Tour entries follow.
            out.writeInt(tours.size)
            tours.forEach { it.writeToParcel(out, flags) }
            out.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<ToursGrouping> {
            override fun createFromParcel(`in`: Parcel): ToursGrouping {
                // The !! assumes a non-null string was written, which holds because writeToParcel
                // only writes these non-null properties.
                val color = `in`.readString()!!
                val groupName = `in`.readString()!!
                val toursSize = `in`.readInt()
                val toursList = ArrayList<Tour>(toursSize)
                for (i in 0 until toursSize) {
                    toursList.add(Tour.CREATOR.createFromParcel(`in`))
                }
                val url = `in`.readString()!!
                return ToursGrouping(color, groupName, toursList, url)
            }

            override fun newArray(size: Int) = arrayOfNulls<ToursGrouping>(size)
        }
    }

    /**
     * Writes and reads three values in the order bookingTypeId, updatedName, color; these fields
     * are non-null, so no presence flags are used.
     */
    data class TourUpdate(
        val bookingTypeId: Int,
        val updatedName: String,
        val color: String
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(bookingTypeId)
            out.writeString(updatedName)
            out.writeString(color)
        }

        companion object CREATOR : Parcelable.Creator<TourUpdate> {
            override fun createFromParcel(`in`: Parcel) = TourUpdate(
                bookingTypeId = `in`.readInt(),
                updatedName = `in`.readString()!!,
                color = `in`.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<TourUpdate>(size)
        }
    }

    data class StopsGrouping(
        val coordinate: String,
        val groupName: String,
        val groupOfStopIds: List<GroupOfStopId>,
        val terminalInfoURL: String
    ) : Stop(), Parcelable {
        /**
         * A single named stop id, parceled as name then stopId.
         */
        data class GroupOfStopId(
            val name: String,
            val stopId: Int
        ) : Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                out.writeInt(stopId)
            }

            companion object CREATOR : Parcelable.Creator<GroupOfStopId> {
                override fun createFromParcel(`in`: Parcel) = GroupOfStopId(
                    name = `in`.readString()!!,
                    stopId = `in`.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<GroupOfStopId>(size)
            }
        }

        /**
         * Expects coordinate in "lat,long" form: "22.3,114.2" gives latitude 22.3 and longitude
         * 22.3's partner 114.2. A part that does not parse as a number, such as "abc", gives 0.0
         * instead.
         */
        val latitude: Double get() = coordinate.split(",")[0].toDoubleOrNull() ?: 0.0

        val longitude: Double get() = coordinate.split(",")[1].toDoubleOrNull() ?: 0.0

        /**
         * Fields are non-null, so there are no presence flags, only a count before the
         * GroupOfStopId entries.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(coordinate)
            out.writeString(groupName)
            out.writeInt(groupOfStopIds.size)
            groupOfStopIds.forEach {
                it.writeToParcel(out, flags)
            }
            out.writeString(terminalInfoURL)
        }

        companion object CREATOR : Parcelable.Creator<StopsGrouping> {
            override fun createFromParcel(`in`: Parcel): StopsGrouping {
                val coordinate = `in`.readString()!!
                val groupName = `in`.readString()!!
                val groupOfStopIdsSize = `in`.readInt()
                val groupOfStopIds = ArrayList<GroupOfStopId>(groupOfStopIdsSize)
                for (i in 0 until groupOfStopIdsSize) {
                    groupOfStopIds.add(GroupOfStopId.CREATOR.createFromParcel(`in`))
                }
                val terminalInfoURL = `in`.readString()!!
                return StopsGrouping(coordinate, groupName, groupOfStopIds, terminalInfoURL)
            }

            override fun newArray(size: Int) = arrayOfNulls<StopsGrouping>(size)
        }
    }

    /**
     * Parceled as stopId then url, read back in the same order.
     */
    data class StopUpdate(
        val stopId: Int,
        val url: String
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(stopId)
            out.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<StopUpdate> {
            override fun createFromParcel(`in`: Parcel) = StopUpdate(
                stopId = `in`.readInt(),
                url = `in`.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<StopUpdate>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Each nullable scalar is written as 1 followed by the value, or a lone 0 when null. For
     * example, endTime null and lat 22.3 write 0, then the two string lists, then 1 and 22.3.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        endTime?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // writeStringList encodes a null list itself, so these two fields need no separate
        // presence flag.
        out.writeStringList(holidayVesselNames)
        out.writeStringList(iOSUserEmailsNeedCheck)
        lat?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        long?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        startTime?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // Lists use a flag, a size, then the elements. Two StopUpdates write 1, 2, then stopId and
        // url for each; a null list writes only 0, and an empty list writes 1, 0.
        stopUpdate?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { stopUpdate ->
                stopUpdate.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        stopsGrouping?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { stopsGrouping ->
                stopsGrouping.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        tourUpdate?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { tourUpdate ->
                tourUpdate.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        toursGrouping?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { toursGrouping ->
                toursGrouping.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        zoom?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(`in`: Parcel): AppConfig {
            // Reads mirror writeToParcel step for step; a read out of order would shift every
            // later value.
            val endTimeExist = `in`.readInt() != 0
            val endTime = if (endTimeExist) `in`.readInt() else null
            // createStringArrayList returns null for a list written as null, keeping null apart
            // from empty.
            val holidayVesselNames = `in`.createStringArrayList()
            val iOSUserEmailsNeedCheck = `in`.createStringArrayList()
            val latExist = `in`.readInt() != 0
            val lat = if (latExist) `in`.readDouble() else null
            val longExist = `in`.readInt() != 0
            val long = if (longExist) `in`.readDouble() else null
            val startTimeExist = `in`.readInt() != 0
            val startTime = if (startTimeExist) `in`.readInt() else null
            var stopUpdate: ArrayList<StopUpdate>? = null
            // A zero flag leaves the list null and skips the size read, since the writer wrote
            // nothing more for it.
            if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                stopUpdate = ArrayList(size)
                for (i in 0 until size) {
                    stopUpdate.add(StopUpdate.CREATOR.createFromParcel(`in`))
                }
            }
            // The element count bounds the loop, so each StopsGrouping reader consumes exactly the
            // values its writer produced.
            var stopsGrouping: ArrayList<StopsGrouping>? = null
            if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                stopsGrouping = ArrayList(size)
                for (i in 0 until size) {
                    stopsGrouping.add(StopsGrouping.CREATOR.createFromParcel(`in`))
                }
            }
            var tourUpdate: ArrayList<TourUpdate>? = null
            if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                tourUpdate = ArrayList(size)
                for (i in 0 until size) {
                    tourUpdate.add(TourUpdate.CREATOR.createFromParcel(`in`))
                }
            }
            var toursGrouping: ArrayList<ToursGrouping>? = null
            if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                toursGrouping = ArrayList(size)
                for (i in 0 until size) {
                    toursGrouping.add(ToursGrouping.CREATOR.createFromParcel(`in`))
                }
            }
            // zoom is last in both writer and reader, after all four lists.
            val zoomExist = `in`.readInt() != 0
            val zoom = if (zoomExist) `in`.readDouble() else null
            return AppConfig(
                endTime = endTime,
                holidayVesselNames = holidayVesselNames,
                iOSUserEmailsNeedCheck = iOSUserEmailsNeedCheck,
                lat = lat,
                long = long,
                startTime = startTime,
                stopUpdate = stopUpdate,
                stopsGrouping = stopsGrouping,
                tourUpdate = tourUpdate,
                toursGrouping = toursGrouping,
                zoom = zoom
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AppConfig>(size)
    }
}
