package com.ixvarel.wh;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class RTest {
    @BeforeClass
    public static void packageApp() throws Exception {
        aapt("package -f -M src/main/AndroidManifest.xml"
                + " -I /usr/share/android-framework-res/framework-res.apk -F target/wh.apk");
    }

    static String aapt(String args) throws Exception {
        Process aapt = new ProcessBuilder(("aapt " + args).split(" ")).redirectErrorStream(true).start();
        return new String(aapt.getInputStream().readAllBytes());
    }

    @Test
    public void manifestUsesThePermission() throws Exception {
        assertTrue(aapt("dump permissions target/wh.apk")
                .contains("uses-permission: name='" + Manifest.permission.INTERACT_ACROSS_USERS_FULL + "'"));
    }
}
