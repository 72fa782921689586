package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Lua side of the Cocos2d-x bridge: it logs what Lua is handed and each handle released. */
public class Cocos2dxLuaJavaBridge {
    /**
     * Returns nothing here, unlike Cocos2d-x, where this is a native call into Lua that returns an
     * int.
     */
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i("Cocos2dxLuaJavaBridge", "call " + luaFunctionId + " " + value);
    }

    public static void releaseLuaFunction(int luaFunctionId) {
        Log.i("Cocos2dxLuaJavaBridge", "release " + luaFunctionId);
    }
}
