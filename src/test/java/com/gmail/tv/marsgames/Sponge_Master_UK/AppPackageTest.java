/*
 * Runs under Robolectric against the app package. One test checks that the C2D_MESSAGE permission
 * is defined in the same package as the Manifest class, with signature protection, and is also
 * requested by the app. The other walks every drawable and raw id and checks each one's name, type
 * and content. It then checks that an id just past the counted entries resolves to nothing.
 */
package com.gmail.tv.marsgames.Sponge_Master_UK;

import static org.junit.Assert.*;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
    @Test
    public void appDeclaresAndAsksForC2dMessage() throws Exception {
        var packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        var permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(Manifest.class.getPackage().getName(), permission.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        var app = packageManager.getPackageInfo(permission.packageName, PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(app.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }

    @Test
    public void everyDrawableAndRawIdOpensItsOwnResource() throws Exception {
        var resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
            Field[] fields = type.getFields();
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                // read() returns -1 for an empty stream, so this requires at least one byte.
                assertTrue(resources.openRawResource(id).read() >= 0);
                if (type == R.drawable.class) assertNotNull(resources.getDrawable(id, null));
            }
            // Ids have the form 0xPPTTEEEE, and masking keeps the package and type bytes. If the
            // first id is 0x7f020003 and there are 5 fields, extra is 0x7f020005. This needs at
            // least one field.
            int extra = (fields[0].getInt(null) & 0xffff0000) + fields.length;
            assertThrows(Resources.NotFoundException.class, () -> resources.getResourceName(extra));
        }
    }
}
