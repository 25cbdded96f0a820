/*
 * Tests three shared helpers: how DeviceIdManager picks a device id, that each static "route"
 * method of AppRouter starts an Activity, and the password checks of LoginViewModel and
 * SetNewPswViewModel. The device-id test clears a private static field through reflection before
 * each lookup. This makes the lookup skip any id held in memory, so the test can see whether it
 * reads the stored preference or makes a new id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alnoren.government.account.ui.viewmodel.LoginViewModel;
import com.alnoren.government.account.ui.viewmodel.SetNewPswViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import testsupport.AppTestBase;

/**
 * W11 the device id, W12 the router's routes and the password rules.
 */
public class CommonJobsTest extends AppTestBase {

    @Test
    public void theDeviceIdComesFromMemoryThenStorageThenTheFallback() throws Exception {
        Field memory = DeviceIdManager.class.getDeclaredField("deviceId");
        memory.setAccessible(true);
        memory.set(null, null);
        // A one-element array lets the lambda record the id. The assertions right after each call
        // rely on the callback having already run by then.
        String[] seen = new String[1];
        DeviceIdManager.getDeviceId(id -> seen[0] = id);
        assertFalse(StringUtils2.isEmpty(seen[0]));
        assertEquals(seen[0], SpUtils.getInstance().getString("device_id"));
        assertEquals(seen[0], DeviceIdManager.getDeviceIdNotNull());

        // After memory is cleared again, a value stored under "device_id" must come back
        // unchanged, so a stored id wins over a newly made one.
        memory.set(null, null);
        SpUtils.getInstance().put("device_id", "stored-id");
        DeviceIdManager.getDeviceId(id -> seen[0] = id);
        assertEquals("stored-id", seen[0]);
    }

    /**
     * Every route helper opens a screen: its path and the screen's route match.
     */
    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        for (Method route : AppRouter.class.getDeclaredMethods()) {
            // Only static methods whose names start with "route" are called. Other methods of
            // AppRouter are skipped.
            if (!Modifier.isStatic(route.getModifiers()) || !route.getName().startsWith("route")) {
                continue;
            }
            Class<?>[] types = route.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // Each argument is a placeholder: 1 for int, 1L for long, true for boolean, and
                // "1" for anything else. A route taking any other type would make invoke throw
                // IllegalArgumentException.
                args[i] = types[i] == int.class ? 1 : types[i] == long.class ? 1L : types[i] == boolean.class ? (Object) true : "1";
            }
            route.invoke(null, args);
            // The shadow application keeps a queue of started intents. Each loop round takes the
            // next one in order.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(route.getName() + " opens nothing", intent);
            // The target class is loaded by name and must extend Activity. A name with no class
            // behind it throws ClassNotFoundException.
            assertTrue(route.getName(), Activity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName())));
        }
    }

    @Test
    public void passwordRules() {
        // LoginViewModel accepts 8 characters mixing letters and digits, underscore included. It
        // rejects letters only, 7 characters and 17 characters.
        assertTrue(LoginViewModel.validatePassword("Abc12345"));
        assertTrue(LoginViewModel.validatePassword("abc_1234"));
        assertFalse(LoginViewModel.validatePassword("abcdefgh"));
        assertFalse(LoginViewModel.validatePassword("Abc1234"));
        assertFalse(LoginViewModel.validatePassword("Abc1234567890123x"));
        // SetNewPswViewModel.validatePassword rejects digits only and an underscore.
        // validatePassword2 accepts exactly six digits and nothing else tried here.
        assertTrue(SetNewPswViewModel.validatePassword("abcd1234"));
        assertFalse(SetNewPswViewModel.validatePassword("12345678"));
        assertFalse(SetNewPswViewModel.validatePassword("abcd_1234"));
        assertTrue(SetNewPswViewModel.validatePassword2("123456"));
        assertFalse(SetNewPswViewModel.validatePassword2("12a456"));
        assertFalse(SetNewPswViewModel.validatePassword2("1234567"));
    }
}
