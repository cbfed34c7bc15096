package com.elvelix.madniqaida.madaniqaidahpro;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.elvelix.madniqaida.madaniqaidahpro";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 126;
    public static final String VERSION_NAME = "13.11.69";
}
