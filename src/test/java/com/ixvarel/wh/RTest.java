/*
 * Packages the app's manifest and resources into target/wh.apk with aapt once before the tests. It
 * then checks the tool's dumps of that APK: the permission from Manifest must be requested, and
 * every field of every nested class of R must appear in the resource table.
 */
package com.ixvarel.wh;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;

public class RTest {
    @BeforeClass
    public static void packageApp() throws Exception {
        aapt("package -f -M src/main/AndroidManifest.xml -S src/main/res"
                + " -I /usr/share/android-framework-res/framework-res.apk -F target/wh.apk");
    }

    static String aapt(String args) throws Exception {
        // Arguments are split on single spaces, so none may contain one; only standard output is
        // returned, so aapt errors surface as missing text in the assertions.
        Process aapt = new ProcessBuilder(("aapt " + args).split(" ")).start();
        return new String(aapt.getInputStream().readAllBytes());
    }

    @Test
    public void manifestUsesThePermission() throws Exception {
        assertTrue(aapt("dump permissions target/wh.apk")
                .contains("uses-permission: name='" + Manifest.permission.INTERACT_ACROSS_USERS_FULL + "'"));
    }

    @Test
    public void everyIdOfRIsPackaged() throws Exception {
        String dump = aapt("dump resources target/wh.apk");
        for (Class<?> type : R.class.getClasses())
            for (Field id : type.getFields()) {
                // For example, a field icon with value 0x7f020000 in R.drawable yields "0x7f020000
                // com.ixvarel.wh:drawable/icon:".
                String line = String.format("0x%08x com.ixvarel.wh:%s/%s:",
                        id.getInt(null), type.getSimpleName(), id.getName());
                assertTrue(line, dump.contains(line));
            }
    }
}
