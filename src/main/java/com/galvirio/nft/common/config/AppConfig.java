package com.galvirio.nft.common.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The backend addresses. They come from the setting file app_config.properties; a system property
 * of the same name overrides each one.
 */
public class AppConfig {
    private static final Properties SETTINGS = load();

    /** Base URL of the REST API. */
    public static final String base_url = setting("base_url");
    /** Address of the WebSocket server. */
    public static final String socket_url = setting("socket_url");
    /** Base URL of the web pages shown in the app. */
    public static final String h5_url = setting("h5_url");
    /** Where the app can be downloaded; put in the share posters' QR codes. */
    public static final String download_url = setting("download_url");

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = AppConfig.class.getResourceAsStream("/app_config.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("app_config.properties can't be read", e);
        }
        return properties;
    }

    private static String setting(String name) {
        return System.getProperty(name, SETTINGS.getProperty(name));
    }
}
