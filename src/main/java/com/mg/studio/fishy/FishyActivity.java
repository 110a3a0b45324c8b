/*
 * Serves as the game's main activity. It forwards lifecycle callbacks to the Facebook, Chartboost,
 * AppLovin and Google game wrappers, each after the matching super call. It also supplies the
 * alarm descriptions used for scheduled notifications.
 */
package com.mg.studio.fishy;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AppEventsLogger;
import com.mg.cc2d.AlarmInfo;
import com.mg.cc2d.MGUtil;
import com.mg.cc2d.MgActivity;
import com.mg.cc2d.google.gms.GoogleGameWrapper;
import com.mg.studio.AppLoving;
import com.mg.studio.MGChartboost;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.FacebookWrapper;

public class FishyActivity extends MgActivity {
	/**
	 * Static, so it is shared by all instances of the activity and built at most once per process.
	 */
	private static Map<String, AlarmInfo> 		alarmMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		FacebookWrapper.onCreate(this);

		// AppLoving keeps the latest activity passed to it.
		AppLoving.onCreate(this);
		MGChartboost.onCreate(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
	}

	@Override
	protected void onStart() {
		super.onStart();
		MGChartboost.onStart(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MGChartboost.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Logs an app activation to Facebook on every resume, using the app id from the string
		// resources.
		AppEventsLogger.activateApp(this,getString(R.string.fishy_fb_app_id));
		MGChartboost.onResume(this);
	}

	/**
	 * Declared final, so subclasses cannot change the stop handling.
	 */
	@Override
	protected final void onStop() {
		super.onStop();
		
		GoogleGameWrapper.onStop();
		MGChartboost.onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MGChartboost.onDestroy(this);
	}

	@Override
	public void onBackPressed() {
		// If Chartboost reports that it handled the back press, the default handling, which may
		// finish the activity, is skipped.
		if(MGChartboost.onBackPressed()) return;

		super.onBackPressed();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return super.onCreateView();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		FacebookWrapper.onAcitivityResult(requestCode, resultCode, data);
	}

	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FacebookWrapper.onSaveInstanceState(outState);
    }

	// Notification & Schedule

	@Override
	public AlarmInfo getAlarmInfo(String actionId) {
		String alarmId;

		// Built on first use. Keys ALARM_1 to ALARM_10 map to ids 101 to 110, and any other
		// actionId returns null.
		if (alarmMap == null)
		{
			alarmMap = new HashMap<String, AlarmInfo>();
			for (int i=1; i<=10; i++)
			{
				alarmId = "ALARM_" + i;
				alarmMap.put(alarmId,createAlarm(alarmId, 100 + i));
			}
		}

		return alarmMap.get(actionId);
	}

	private static AlarmInfo createAlarm(String actionId, int id) {

		// For example, ALARM_3 with id 103 gives the action "<package>.notification.ALARM_3", and
		// the same drawable is passed for both icon arguments.
		return new AlarmInfo(MGUtil.getAppPackageName() + ".notification." + actionId,R.drawable.fishy_app_icon,R.drawable.fishy_app_icon,id);
	}
}
