/*
 * One class that serves many unrelated callback interfaces, with the int kind choosing the branch
 * each method runs. Every constructor fills kind, payload and extra, and each method casts those
 * two untyped fields to the types its branch expects. Calling a method on an instance built for a
 * different kind either takes that method's default path or fails on a cast. The static
 * webViewInvoker is shared by all instances and is rewritten by each construction through the
 * executor constructor.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ca.da.da.r;

import com.apm.insight.e.a_2;
import com.bumptech.glide.load.engine.l;
import com.bytedance.bdtracker.o0;
import com.bytedance.bdtracker.q1;
import com.google.android.gms.internal.ads.c90;
import com.google.android.material.internal.b0;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.unity3d.services.ads.operation.load.j;
import com.unity3d.services.ads.operation.load.m;
import com.unity3d.services.core.configuration.InitRequestType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared implementation of several callbacks; the behaviour is selected by kind.
public final class MultiTypeHolder implements com.bytedance.dr.a,
  com.google.ads.mediation.customevent.a,
  com.google.android.gms.ads.mediation.customevent.b,
  com.google.android.gms.ads.mediation.customevent.e,
  OnApplyWindowInsetsListener,
  ObjectConstructor,
  com.unity3d.services.core.timer.c,
  com.unity3d.services.ads.token.e,
  com.unity3d.services.core.device.reader.e {
  /**
   * Static, so the last executor-constructor call decides the value that every instance sees.
   */
  public static com.unity3d.services.core.webview.bridge.invocation.a webViewInvoker;

  /**
   * Picks the branch in a_7, toString, construct and parseDownInfo; some constructors set it
   * themselves.
   */
  public int kind;
  public Object payload;
  public Object extra;

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }

  /**
   * par1 goes to extra and par2 to payload, which is the reverse of the (value, cip, kind)
   * constructor.
   */
  public MultiTypeHolder(int kind, Object par1, Object par2) {
    this.kind = kind;
    this.extra = par1;
    this.payload = par2;
  }

  @Override
  public final Map a_7() {

    // Kinds 22 to 24 read a map from the reader held in payload and edit that same map in place
    // before returning it.
    switch (this.kind) {
      case 22:
        Map<String, Object> getDeviceInfoConsentMap = ((com.unity3d.services.core.device.reader.e) this.payload).a_7();
        List deviceInfoReadExclusion = (List) this.extra;
        if (deviceInfoReadExclusion != null) {
          // A key missing from the map is a no-op, and repeated keys do no harm; a null list
          // leaves the map untouched.
          for (String key : (List<String>) deviceInfoReadExclusion) {
            getDeviceInfoConsentMap.remove(key);
          }
        }
        return getDeviceInfoConsentMap;
      case 23:
        getDeviceInfoConsentMap = ((com.unity3d.services.core.device.reader.e) this.payload).a_7();
        getDeviceInfoConsentMap.put("appActive", ((c90) this.extra).d);
        return getDeviceInfoConsentMap;
      case 24:
        getDeviceInfoConsentMap = ((com.unity3d.services.core.device.reader.e) this.payload).a_7();
        InitRequestType initRequestType = (InitRequestType) this.extra;
        if (initRequestType != null) {
          // The lowercase form uses the default locale, and a null type adds no callType entry.
          getDeviceInfoConsentMap.put("callType", initRequestType.toString().toLowerCase());
        }
        return getDeviceInfoConsentMap;
    }

    // Any other kind returns payload as the map itself, for example the empty HashMap set by the
    // kind 25 constructor.
    return (Map) this.payload;
  }

  @Override
  public final void a() {
    j.d((j) this.extra, (m) this.payload);
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    // A new h is copied from extra on every insets dispatch.
    return ((b0) this.payload).e(view, windowInsetsCompat, new com.google.android.gms.ads.internal.overlay.h((com.google.android.gms.ads.internal.overlay.h) this.extra));
  }

  @Override
  public final String toString() {
    // For kind 10, a payload of ["a=1","b=2"] with an ArrayList in extra prints "ArrayList{a=1,
    // b=2}", and an empty list prints "ArrayList{}".
    switch (this.kind) {
      case 10:
        final StringBuilder sb = new StringBuilder(100);
        sb.append(this.extra.getClass().getSimpleName()).append('{');
        int count = ((List) this.payload).size();
        for (int i = 0; i < count; i++) {
          sb.append((String) ((List) this.payload).get(i));
          // A separator is added only between items, never after the last one.
          if (i < count - 1) {
            sb.append(", ");
          }
        }
        sb.append('}');
        return sb.toString();
    }

    return super.toString();
  }

  /**
   * Kind 19 leaves payload null.
   */
  public MultiTypeHolder(r remoteService) {

    this.kind = 19;
    this.extra = remoteService;
  }

  public MultiTypeHolder(l ignored) {
    // The argument is ignored.
    this(25, com.unity3d.services.core.device.reader.pii.a.EXCLUDE, new HashMap());
  }

  public MultiTypeHolder(ExecutorService executor, com.unity3d.services.core.webview.bridge.b webViewBridgeInvoker,
      com.unity3d.services.core.webview.bridge.invocation.a webViewInvoker) {
    this.kind = 26;
    this.extra = executor;
    // The static field is assigned before the null check, so a construction that throws still
    // replaces the shared invoker.
    MultiTypeHolder.webViewInvoker = webViewInvoker;
    if (webViewBridgeInvoker == null) {
      throw new IllegalArgumentException("webViewBridgeInvoker cannot be null");
    }
    this.payload = webViewBridgeInvoker;
  }

  @Override
  public final void a(String s) {
    ((com.unity3d.services.ads.token.c) extra).b_3.post(new ca.da.ca.ia.a(26, this, s));
  }

  public MultiTypeHolder(Object value, Object cip, int kind) {
    this.kind = kind;
    this.payload = value;
    this.extra = cip;
  }

  public MultiTypeHolder(int kind) {
    this.kind = kind;

    // Kind 12 gets two fresh Rects, kind 15 keeps both fields null, and kind 18 wraps its holder
    // in extra. Every other kind gets an empty-string payload and a null extra.
    switch (this.kind) {

      case 12:
        this.payload = new Rect();
        this.extra = new Rect();
        break;
      case 15:
        break;

      case 18:
        com.apm.insight.b.e holder = new com.apm.insight.b.e(28);
        this.payload = holder;
        this.extra = new com.airbnb.lottie.network.c(holder, 25);
        break;

      default:
        this.payload = "";
        break;
    }

  }

  public MultiTypeHolder(Object t) {

    this.kind = 10;

    com.bumptech.glide.c.l(t);
    this.extra = t;
    // addParam appends to this list and toString prints it.
    this.payload = new ArrayList<>();

  }

  /**
   * The variant is ignored, so this always builds a kind 10 instance.
   */
  public MultiTypeHolder(Object t, int variant) {
    this(t);
  }

  @Override
  public final Object construct() {

    switch (this.kind){

      case 16:
        try {
          // A null argument array counts as no arguments.
          return ((Constructor)this.payload).newInstance((Object[])null);
        } catch (InstantiationException e) {
          throw new RuntimeException("Failed to invoke " + this.payload + " with no args", e);
        } catch (InvocationTargetException e) {
          // Unwraps the exception so the cause is whatever the constructor itself threw.
          throw new RuntimeException("Failed to invoke " + this.payload + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
          // Access failures surface as an AssertionError, not as the RuntimeException used above.
          throw new AssertionError(e);
        }

      default:
        Type elementType = (Type)this.payload;
        // For EnumSet<Color> the type argument is Color.class, which yields an empty
        // EnumSet.noneOf(Color.class). A raw EnumSet, or an argument that is a wildcard or a type
        // variable, throws JsonIOException instead.
        if (!(elementType instanceof ParameterizedType)) {
          throw new JsonIOException("Invalid EnumSet type: " + this.payload.toString());
        } else {
          Type elementType2 = ((ParameterizedType)elementType).getActualTypeArguments()[0];
          if (!(elementType2 instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + this.payload.toString());
          } else {
            return EnumSet.noneOf((Class)elementType2);
          }
        }
    }
  }

  public MultiTypeHolder(h strategyTime) {

    this.kind = 0;

    this.payload = strategyTime;
    this.extra = new o0(5, 0);
  }

  public final void parseDownInfo(JSONObject jSONObject) {

    try {
      switch (this.kind) {

        // Kind 2 reads a stream id and a list of parsed downinfo entries; every other kind stores
        // the object unparsed.
        case 2:

          if (jSONObject != null) {
            // optString yields an empty string when the key is absent.
            this.payload = jSONObject.optString("stream_id");
            JSONArray optJSONArray = jSONObject.optJSONArray("downinfo");
            // extra is replaced only for a non-empty array, so a missing or empty one keeps the
            // previous value.
            if (optJSONArray != null && optJSONArray.length() > 0) {

              this.extra = new ArrayList();
              for (int i = 0; i < optJSONArray.length(); i++) {
                // An element that is not an object throws JSONException here; the catch rethrows
                // it unchecked, so no throws clause is needed.
                JSONObject item = optJSONArray.getJSONObject(i);
                com.bytedance.vcloud.networkpredictor.g downInfo = new com.bytedance.vcloud.networkpredictor.g();
                downInfo.a(item);
                ((ArrayList)this.extra).add(downInfo);
              }
            }
          }

          break;

          default:
            this.payload = jSONObject;
          break;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

  }

  @Override
  public final ca.da.da.g c(Context context) {
    com.bytedance.dr.a oaidImpl = (com.bytedance.dr.a) this.payload;
    // The delegate in payload is used only when it is non-null and extra's b() returns false;
    // otherwise the service is bound directly.
    if (oaidImpl != null && !(Boolean) ((ca.da.ca.ja.a) this.extra).b()) {
      return oaidImpl.c(context);
    }
    Intent intent = new Intent();
    // The explicit component plus the action pin the intent to one service.
    intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
    intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");

    q1 serviceExceptionHandler = new a_2(29, this, context);

    r remoteService = new r(context, intent, serviceExceptionHandler);

    // The string that f returns becomes field a of the result.
    String oaid = (String) remoteService.f();
    ca.da.da.g oaidResult = new ca.da.da.g();
    oaidResult.a = oaid;

    return oaidResult;
  }

  @Override
  public final boolean d(Context context) {
    if (context == null) {
      // A null context returns false before any field is read.
      return false;
    }
    // This is always evaluated first. When it is false and a delegate exists, the delegate
    // decides; otherwise this value is returned.
    boolean infoCall = (Boolean) ((ca.da.ca.ja.a) this.extra).b(context);

    com.bytedance.dr.a oaidImpl = (com.bytedance.dr.a) this.payload;
    if (oaidImpl != null && !infoCall) {
      return oaidImpl.d(context);
    }

    return infoCall;
  }

  public final void bindListener() {
    ((r) this.extra).n(new com.iab.omid.library.mmadbridge.walking.async.c(this));
  }

  /**
   * Appends "str=value" to the payload list, for example obj 5 and str "id" give "id=5". A null
   * obj prints as "null", while a null str throws.
   */
  public final void addParam(Object obj, String str) {
    List<? super String> list = (List<? super String>) this.payload;
    String valueOf = String.valueOf(obj);

    // The capacity is str length plus one for '=' plus the value length, which is exactly the
    // final size.
    int length = str.length() + 1;
    int length2 = valueOf.length() + length;

    StringBuilder sb = new StringBuilder(length2);
    sb.append(str).append("=").append(valueOf);

    list.add(sb.toString());
  }

}
