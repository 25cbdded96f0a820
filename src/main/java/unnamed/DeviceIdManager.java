/*
 * Resolves a device id, caches it in the static deviceId and persists it under the "device_id"
 * preference key. Lookup goes memory, then preferences, then the MdidSdkHelper OAID SDK, whose
 * answer is hashed into a UUID. A 2000 ms main-thread timer races the SDK: the first to finish
 * sets the id, and later differing answers are dropped. Empty or unsupported results fall back to
 * DeviceUtils.getUniqueDeviceId.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class DeviceIdManager {
    private static String deviceId;
    /**
     * Bound to the main looper, so the fallback timer runs on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static DeviceIdCallback oaidCallback;
    // Falls back to a generated id when the OAID SDK does not answer in time
    private static Runnable fallbackRunnable = new Runnable() {

        @Override
        public void run() {
            // Does nothing if an SDK answer already set the id; otherwise the generated id goes
            // through oaidCallback, which saves it again and hands it to the caller.
            if(TextUtils.isEmpty(deviceId)){
                deviceId = DeviceUtils.getUniqueDeviceId();
                log("genetate deviceId = " + deviceId);
                SpUtils.getInstance().put("device_id", deviceId);
                if(oaidCallback != null){
                    oaidCallback.callback(deviceId);
                }
            }
        }
    };

    private static void genetateDeviceId(final DeviceIdCallback callback){
        if(StringUtils2.isEmpty(deviceId)){
            deviceId = SpUtils.getInstance().getString("device_id", "");
            if(StringUtils2.isEmpty(deviceId)){
                //oaid
                getOAID(new DeviceIdCallback() {
                    @Override
                    public void callback(String deviceId) {
                        // Cancels the pending timer; if the timer already stored a different id,
                        // this late answer is ignored so the id already handed out stays.
                        mainHandler.removeCallbacks(fallbackRunnable);
                        if(!TextUtils.isEmpty(DeviceIdManager.deviceId)
                                && !DeviceIdManager.deviceId.equals(deviceId)) {
                            return;
                        }
                        // An empty answer means no usable OAID, so a local id is generated
                        // instead.
                        if(TextUtils.isEmpty(deviceId)) {
                            DeviceIdManager.deviceId = DeviceUtils.getUniqueDeviceId();
                        }else {
                            DeviceIdManager.deviceId = deviceId;
                        }
                        SpUtils.getInstance().put("device_id", DeviceIdManager.deviceId);
                        log("genetate deviceId = " + DeviceIdManager.deviceId);
                        if(callback != null){
                            callback.callback(DeviceIdManager.deviceId);
                        }
                    }
                });
            }else{
                log("genetate deviceId = " + deviceId);
                if(callback != null){
                    callback.callback(deviceId);
                }
            }
        }else{
            log("genetate deviceId = " + deviceId);
            if(callback != null){
                callback.callback(deviceId);
            }
        }
    }

    /**
     * The lock covers only starting the lookup; the callback may run after it is released.
     */
    public static synchronized void getDeviceId(final DeviceIdCallback callback){
        genetateDeviceId(callback);
    }

    public static String getDeviceIdNotNull(){
        return getDeviceId(true);
    }

    private static void getOAID(final DeviceIdCallback callback){
        // Shared with fallbackRunnable; a later call replaces it, so the timer reports to the
        // newest caller.
        oaidCallback = callback;
        // Posted before InitSdk so an answer delivered during the call can still cancel it.
        mainHandler.postDelayed(fallbackRunnable, 2000);
        try {
            int result = MdidSdkHelper.InitSdk(AppContextHolder.getContext(), true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupport, IdSupplier _supplier) {
                    log("oaid=" + (_supplier == null ? null : _supplier.getOAID()));
                    if (_supplier != null &&
                            _supplier.isSupported() &&
                            !TextUtils.isEmpty(_supplier.getOAID())) {
                        try {
                            // Zero-check only: an OAID of all zero digits parses to 0 and yields
                            // an empty answer; letters or too many digits throw, are logged, and
                            // fall through to hashing.
                            int newOaid = Integer.parseInt(_supplier.getOAID().replaceAll("-", ""));
                            if(newOaid == 0){
                                callback.callback("");
                                return;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // The same OAID always yields the same name-based UUID, so the raw OAID is
                        // not what gets stored.
                        callback.callback(UUID.nameUUIDFromBytes(_supplier.getOAID().getBytes()).toString());
                    }else {
                        callback.callback("");
                    }
                }

            });
            if(result == 1008612 || result == 1008613
                    || result == 1008611 || result ==1008615
                    || result ==1008614) {// InitSdk result codes treated as unsupported
                // The inner callback then cancels the timer and generates a local id.
                callback.callback("");
                log("不支持获取oaid");
            }

        }catch (Exception e){
            callback.callback("");
        }
    }
    public interface DeviceIdCallback{
        void callback(String deviceId);
    }

    private static void log(String msg){
        Logger.d("GetDeviceId", msg);
    }

    public static String getDeviceId() {
        return getDeviceId(false);
    }

    /**
     * Returns the stored id, or empty if none; with isCreated a fresh local id is returned
     * unsaved, and the id saved by the lookup started below may differ.
     */
    private static String getDeviceId(boolean isCreated) {
        String deviceId = SpUtils.getInstance().getString("device_id", "");
        if (TextUtils.isEmpty(deviceId)) {
            if (isCreated) {
                deviceId = DeviceUtils.getUniqueDeviceId();
            }
            genetateDeviceId(null);
        } else {
            DeviceIdManager.deviceId = deviceId;
        }
        return deviceId;
    }
}
