/*
 * Holds the SharedPreferences file name and the keys that activities use to store and read the
 * login session, plus the login endpoint. KEY_ID and UID_SHARED_PREF share the value "uid".
 * LOGIN_SUCCESS holds the same "Success" text that ChangePassword compares replies against.
 */
package com.example.infotech.newcrick;

public class Config {

    //Sharedpref file name
    public static final String SHARED_PREF_NAME = "myloginapp";



    public static final String UID_SHARED_PREF = "uid";
    public static final String HASH_SHARED_PREF = "hashkey";
    public static final String USERBALANCE = "BALENCE";
    public static final String EMAIL_SHARED_PREF = "email";
    public static final String KEY_EMAIL = "user_name";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_ID = "uid";
    public static final String LOGIN_SUCCESS = "Success";
    public static final String LOGGEDIN_SHARED_PREF = "loggedin";

    //Login URL
    public static final String LOGIN_URL = "https://sportsbook.example/LetsLogin.php";




}
