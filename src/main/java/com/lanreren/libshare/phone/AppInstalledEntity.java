/*
 * Gson-mapped pair naming an installed app by its name and id.
 */
package com.lanreren.libshare.phone;

import com.google.gson.annotations.SerializedName;

public class AppInstalledEntity {
    @SerializedName("appName") public  String appName;
    @SerializedName("appId") public  String appId;
}
