package com.example.infotech.newcrick;

/** Named only as a field type (ChangePassword); the app keeps its preferences in Config.SHARED_PREF_NAME. */
public class SharedPreference {
}
