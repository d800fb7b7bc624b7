/*
 * Packs a nullable token and an integer id into an Android Parcel and rebuilds a UserBean from one
 * through the CREATOR companion.
 */
package com.example.lib_framework.model

import android.os.Parcel
import android.os.Parcelable

data class UserBean(val token:String? = null,val id:Int = 0):Parcelable{
    /**
     * Reads must follow the order in writeToParcel: the token string first, then the int id.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            return UserBean(parcel)
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }

}
