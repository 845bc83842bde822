// Stand-in for the PermissionGen library: kr.co.namee.permissiongen.PermissionGen. There is no permission dialog here: request()
// answers at once through the target's onRequestPermissionsResult with the real Android permission state
// (ContextCompat.checkSelfPermission), so permissions granted to the app pass and the others fail.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

public class PermissionGen {
    private final Activity target;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Activity target) {
        this.target = target;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public void request() {
        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = ContextCompat.checkSelfPermission(target, permissions[i]);
        }
        target.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
