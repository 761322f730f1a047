/*
 * Tracks activity and fragment lifecycles and turns them into timing records and user-track lists.
 * Lifecycle callbacks forward to EventSender and CrashTracker, and they post numbered messages to
 * a background handler thread once startHandler has run. The static handle* methods build
 * FragmentRecords keyed by fragment hash code. beginActivity and endActivity bracket one activity:
 * endActivity fills in missing staving times from those records, moves pending tracks into a
 * capped stack and resets per-activity state. compactUdrJson separately merges every element of a
 * "udr.d" JSON array into one object.
 */
package com.welvilio.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.welvilio.agent.android.comm.data.UserTrack;
import com.welvilio.agent.android.util.AgentHandlerThread;
import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;
import com.welvilio.core.AgentConfigHolder;
import com.welvilio.core.AgentRuntime;
import com.welvilio.crash.CrashTracker;
import com.welvilio.event.EventSender;
import com.welvilio.log.Logger2;
import com.welvilio.log.LoggerFactory;
import com.welvilio.stream.StreamRecorder;
import com.welvilio.support.RequestFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ActivityMonitor {
	
	/**
	 * Set only by initInstance with a non-null argument; while it is null, beginActivity,
	 * endActivity, the custom and crash events and flushEvents all return early.
	 */
	AgentRuntime runtime;	
	/**
	 * Uptime milliseconds written by onActivityStart, onFragmentStart, markPause and
	 * onActivityDestroy; endActivity zeroes all four.
	 */
	private long startTime,resumeTime,stopTime,pauseTime;
    /**
     * Set true by the first onActivityCreate and never reset here.
     */
    public boolean running = false;
	private Logger2 logger = null;
	private HandlerThread handlerThread = null;
	private Handler handler = null;
	/**
	 * beginActivity pushes names here; endActivity pops only when the top equals the name it is
	 * given.
	 */
	private Stack<String> activityStack = null;
	/**
	 * Entries have the form "value@name"; reads and writes of this list go through lock.
	 */
	private List<String> activityNames = null;
	/**
	 * Pending tracks in insertion order; endActivity rebuilds this map and then empties it.
	 */
	LinkedHashMap<Integer,UserTrack> userTracks = null;
	/**
	 * Outlives single activities; it is trimmed from the front to the configured maximum.
	 */
	private Stack<UserTrack> userTrackStack = null;
	private Lock lock = null;
	/**
	 * Zero means no activity has begun; beginActivity records only while it is zero, and
	 * endActivity sets it back to zero.
	 */
	private long activityStartMs = 0;
	private long activityEndMs = 0;
	/**
	 * Start time of the last record appended to activityNames; zero means there is no previous
	 * record to rewrite.
	 */
	private long lastRecordMs = 0;
	private String currentActivityName = "Launcher";
	private ActivityTiming timing;
	/**
	 * Keyed by fragment hash code, filled from handler messages and cleared at the end of each
	 * activity.
	 */
	private LinkedHashMap<Integer, FragmentRecord> fragments;

	// used by the singleton holder
	ActivityMonitor(byte unused) {
		this();
	}

	/**
	 * The monitor argument is ignored; this only gives package code access to the private
	 * convertTime.
	 */
	static long convertTimeFor(ActivityMonitor monitor, long time) {
		return convertTime(time);
	}

	/**
	 * The handler thread is created here but not started; until startHandler runs, handler stays
	 * null and posted events are dropped.
	 */
	private ActivityMonitor() {
		this.logger = LoggerFactory.getLogger();
		this.handlerThread = new AgentHandlerThread("ActivityHandler");
		this.timing = new ActivityTiming(this);
		fragments = new LinkedHashMap<>();
		
		this.activityStack = new Stack<String>();
		this.activityNames = new ArrayList<String>();
		this.userTracks = new LinkedHashMap<Integer,UserTrack>();
		this.userTrackStack = new Stack<UserTrack>();		
		
		this.lock = new ReentrantLock();
	}
	
	/**
	 * Passes null, so the stored runtime is never replaced through this path.
	 */
	public static ActivityMonitor getInstance(){
		return initInstance(null);
	}
	/**
	 * 初始化对象实例
	 */
	static ActivityMonitor initInstance(AgentRuntime runtime) {
		if(runtime != null){
			ActivityMonitorHolder.INSTANCE.runtime = runtime;
		}
		return ActivityMonitorHolder.INSTANCE;
	}
	
	/**
	 * 启动handler
	 */
	public final void startHandler() {
		// getLooper waits for the started thread's looper. A second call fails in start, so the
		// error is logged and the existing handler is kept.
		try {
			this.handlerThread.start();
			this.handler = new ActivityHandler(this, this.handlerThread.getLooper());
			this.logger.info("Activity started successed!");
		} catch (Throwable t) {
			this.logger.error("ActivityHandler startHandler", t);
		}
	}
	
	/**
	 * The result holds the stack entries first, then a synthetic -200 entry carrying the current
	 * activity's duration, then the pending tracks. The oldest entries are dropped from the front
	 * until the maximum fits; for example, seven entries with a maximum of 5 lose the first two.
	 */
	public final UserTrack[] getUserTracks() {
		List<UserTrack> ms = new ArrayList<UserTrack>(this.userTrackStack);
		UserTrack e = new UserTrack(-200);
		e.activityName = this.resolveActivityName();
		e.method = "";
		// For example, startMs 1000 and endMs 4500 give "3500".
		e.stavingTime = timing.endMs - timing.startMs + "";
		
		ms.add(e);	
		for(int hash:this.userTracks.keySet()){
			ms.add(this.userTracks.get(hash));
		}
		
		int userTrak_maxCount = AgentConfigHolder.getInstance().getMaxUserTrackCount();
		if(ms.size() > userTrak_maxCount){
			while(ms.size() > 0){
				ms.remove(0);
				if(ms.size() > userTrak_maxCount){
					continue;
				}
				break;
			}
		}
		UserTrack e_arrays[] = new UserTrack[ms.size()];
		for(int i=0;i<ms.size();i++){
			e_arrays[i] = ms.get(i);
		}
		return e_arrays;
	}

	/**
	 * Uses the timing's name when it is non-empty; otherwise it falls back to the last name set by
	 * a lifecycle callback.
	 */
	final String resolveActivityName() {
		String name;
		if (this.timing == null) {
			name = this.currentActivityName;
		} else if (TextUtils.isEmpty(this.timing.activityName)) {
			name = this.currentActivityName;
		} else {
			name = this.timing.activityName;
		}
		return name;
	}

	public final String getActivityName() {
		return this.currentActivityName;
	}

	/**
	 * Rebuilds fragmentRecords from the map on each call, in insertion order; it shares this
	 * object's monitor with the synchronized fragment-sync methods.
	 */
	public final synchronized ActivityTiming getTiming() {
		if ((this.fragments != null) && (!this.fragments.isEmpty())) {
			this.timing.fragmentRecords = new FragmentRecord[this.fragments.size()];
			int i = 0;
			for (int hash:this.fragments.keySet()) {
				if (i<= this.timing.fragmentRecords.length) {
					this.timing.fragmentRecords[i] = this.fragments.get(hash);					
					i++;
				}
			}
		}
		
		return this.timing;
	}

	public final long getActivityStartMs() {
		return this.activityStartMs;
	}
	
	public final List<String> getActivityNames() {
		this.lock.lock();
		List<String> names;
		try {
			names = new ArrayList<String>();
			if (this.activityNames.size() > 0) {
				names.addAll(this.activityNames);
			} else {
				long deviceTime = AgentConfigHolder.getDeviceTime();
				StreamRecorder.getInstance();
				String acinfo = deviceTime + "@Launcher";
				names.add(acinfo);
			}
		} finally {
			this.lock.unlock();
		}
		
		return names;
	}
	
	/**
	 * Zeroing lastRecordMs stops the next append from rewriting an entry that is now gone.
	 */
	public final void clearActivityNames() {
		this.lock.lock();
		try {
			this.lastRecordMs = 0;
			if (this.activityNames.size() > 0) {
				this.activityNames.clear();
			}
		} finally {
			this.lock.unlock();
		}
	}
	
	public final long getStartTime() {
		return this.startTime;
	}
	
	public final long getResumeTime() {
		return this.resumeTime;
	}
	
	public final long getStopTime() {
		return this.stopTime;
	}
	
	public final long getPauseTime() {
		return this.pauseTime;
	}
	
	/**
	 * The current name is updated on every enabled call, with null or empty names stored as "err".
	 * Timing is recorded only when no activity is open, so a nested begin changes only the name.
	 */
	public final void beginActivity(String name, long activityTime) {
		if ((this.runtime == null) || (!this.runtime.getController().getActivityConfig().isEnabled())) {
			return;
		}
		
		if ((name != null) && (name.length() > 0)) {
			this.currentActivityName = name;
		} else {
			this.currentActivityName = "err";
		}
		
		if (this.activityStartMs == 0) {		
			this.activityStartMs = ActivityMonitor.convertTime(activityTime);			
			this.activityStack.push(this.currentActivityName);
			appendActivityRecord(this.activityNames);
			timing.startMs = this.activityStartMs;
			timing.endMs = 0;
			
			timing.activityName = currentActivityName;
			
			if (AgentConfigHolder.getInstance().debugEnabled.get()) {
				this.logger.debug("ActivityInfo add record  activityName=" + currentActivityName + "\n" + timing.toString());
			}
        }
	}
	
	/**
	 * Converts through AgentConfigHolder.toDeviceTime, and any result of zero or below is replaced
	 * by 10000.
	 */
	private static long convertTime(long originalDuration) {
		long durationInMs = AgentConfigHolder.toDeviceTime(originalDuration);

		if (durationInMs <= 0L) {
			durationInMs = 10000L;
		}
		
		return durationInMs;
	}
	
	/**
	 * Before adding "start@name", it rewrites the previous last entry so that its value becomes
	 * the gap to the new start. For example, ["1000@A"] followed by B starting at 4000 gives
	 * ["3000@A","4000@B"]. Any exception is logged, and then nothing is added for this call.
	 */
	private void appendActivityRecord(List<String> names) {
		this.lock.lock();
		try {
			if (this.lastRecordMs != 0) {
				int r = names.size() - 1;
				String t = names.get(r);				
				int tmp = t.indexOf("@");
				
				long tFlag = this.activityStartMs - this.lastRecordMs;
				String info = tFlag + "@" + t.substring(tmp + 1,t.length());				
				names.remove(r);
				names.add(info);
			}
			
			String newRecord = this.activityStartMs + "@" + this.currentActivityName;
			this.lastRecordMs = this.activityStartMs;
			names.add(newRecord);
		} catch (Exception e) {
			this.logger.warn("ActivityInfo -- update createACStream exception");
		} finally {
			this.lock.unlock();
		}
	}
	
	/**
	 * Ending with a name that does not match the top of the stack skips the pop and the end time,
	 * but still runs all of the track processing and the reset below.
	 */
	public final void endActivity(String name, long endTime) {
		if (name == null) {
			this.logger.warn("activity name null!!!");
			return;
		}
		// Like beginActivity, this returns early when runtime is null or activity tracking is
		// disabled.
		if ((this.runtime == null) || (!this.runtime.getController().getActivityConfig().isEnabled())) {
			return;
		}

		if (this.activityStartMs == 0) {
			//没有启动activity的情况下不能结束
			return;
		}
		if (this.activityStack.size() > 0) {
			String stackName = this.activityStack.peek();
			
			// Only a matching name pops the stack and sets timing.endMs, which later gives the
			// synthetic entry its duration.
			if (stackName.equals(name)) {
				this.activityStack.pop();
			  	long ms_arrays = ActivityMonitor.convertTime(endTime);

		        this.activityEndMs = ms_arrays;
				timing.endMs = activityEndMs;
				
				if (AgentConfigHolder.getInstance().debugEnabled.get()) {
					this.logger.debug(timing.toString());
				}
				
				if (this.runtime != null) {
					this.runtime.getController().onActivityFinished();
				}
			}
		} else {
			if (this.runtime != null) {
				this.runtime.getController().onActivityFinished();
			}
		}
		
		StreamRecorder.getInstance();
		
		// The count is taken before the rewrite and decides which of the three stack-filling
		// branches runs.
		int staving_pos_size = this.userTracks.size();
		int userTrak_maxCount = AgentConfigHolder.getInstance().getMaxUserTrackCount();
		
		LinkedHashMap<Integer,UserTrack> userTracks_tmp = new LinkedHashMap<Integer,UserTrack>(this.userTracks.size());
		Iterator<Integer> userTrack_iterator = userTracks.keySet().iterator();
		for(int key;userTrack_iterator.hasNext();){
			key = userTrack_iterator.next();
			UserTrack e = this.userTracks.get(key);			
			if(e != null && this.fragments != null){
				// A staving time counts as unset when it is empty, "null" or "0"; only those
				// entries are computed from their fragment record.
				if(TextUtils.isEmpty(e.stavingTime) || "null".equals(e.stavingTime) || "0".equals(e.stavingTime)){
					//暂存区的数据没有计算 stavingTime的需要计算					
					FragmentRecord sp = this.fragments.get(e.hashCode);
					if(sp != null){
						// For example, with beginTime 0 and eventStartTime 2000, the start becomes
						// 2000.
						if(sp.startTime == 0){
							//设置 fragment 最小处理起始时间
							sp.startTime = (sp.beginTime != 0) ? sp.beginTime : ((sp.eventStartTime != 0) ? sp.eventStartTime : ( (sp.shownTime != 0) ? sp.shownTime :  sp.resumeTime));
						}
						// When the fragment has no finish, hide or pause time, the current
						// converted uptime closes it.
						if(sp.endTime == 0){
							//设置 Fragment 最大处理结束时间
							long end = ( (sp.finishTime != 0) ? sp.finishTime : ((sp.hiddenTime != 0) ? sp.hiddenTime : ( (sp.pauseTime != 0) ? sp.pauseTime : ActivityMonitor.convertTime(SystemClock.uptimeMillis()) ) ) );
							sp.endTime = end;
						}														
						// For example, start 2000 and end 2600 give "600"; a result of zero or
						// below stores "952700" instead.
						long responseTime = sp.endTime - sp.startTime;						
						e.stavingTime = ( responseTime  > 0 ) ? (responseTime+"" ) : ("952700");						
						if(TextUtils.isEmpty(e.activityName)){
							//设置 UserTrack 的 ActivityName 属性
							e.activityName = this.resolveActivityName();
						}						
						// Removing the old key from the source map through the iterator, during
						// iteration, keeps that key from counting as taken in the search below.
						userTrack_iterator.remove();  
						//交换
						for (int j = 0; ; j++) {
							//查找200个，直到新位置找到空位置为止
							key = Integer.MAX_VALUE - key - (j << 1);
							if(this.userTracks.get(key) == null || j + 1 >= 200){
								break;
							}
						}						
					}
				}
				
			}
			// The new map keeps the iteration order, so a remapped entry changes only its key, not
			// its position.
			userTracks_tmp.put(key, e);
		}

		this.userTracks.clear();
		this.userTracks = userTracks_tmp;
		
		// Only the newest entries, up to the maximum, are placed in a freshly cleared stack. For
		// example, 7 tracks with a maximum of 5 give step 2, which keeps positions 2 to 6.
		if(staving_pos_size > userTrak_maxCount){
			userTrackStack.clear();
				
			List<UserTrack> mstmp = new ArrayList<UserTrack>();
			int step = staving_pos_size - userTrak_maxCount;
			
			int position = 0;
			Iterator<Integer> userItr = this.userTracks.keySet().iterator();
			while(userItr.hasNext()){
				int code = userItr.next();
				if(position >= step){
					mstmp.add(this.userTracks.get(code));
				}
				position++;
			}
			this.userTrackStack.addAll(mstmp);			
		}else{
			// At exactly the maximum, all tracks are appended to the existing stack without a
			// synthetic entry.
			if (staving_pos_size == userTrak_maxCount) {
				Iterator<Integer> userItr = this.userTracks.keySet().iterator();
				while(userItr.hasNext()){
					int code = userItr.next();
					this.userTrackStack.add(this.userTracks.get(code));
				}
			} else {
				// Below the maximum, a synthetic -200 entry with the activity duration goes ahead
				// of the tracks; its method is null here, while in getUserTracks it is "".
				Iterator<Integer> userItr = this.userTracks.keySet().iterator();
				
				UserTrack ming = new UserTrack(-200);
				ming.activityName = this.resolveActivityName();
				ming.method = null;
				ming.stavingTime = timing.endMs - timing.startMs + "";
				
				this.userTrackStack.add(ming);
				while(userItr.hasNext()){
					int code = userItr.next();
					this.userTrackStack.add(this.userTracks.get(code));
				}
			}
		}

		 
		// The earlier branches can leave more than the maximum in the stack, so the oldest entries
		// are removed from the front.
		if(this.userTrackStack.size() > userTrak_maxCount){
			while(this.userTrackStack.size() > 0){
				this.userTrackStack.remove(0);
				if(this.userTrackStack.size() > userTrak_maxCount){
					continue;
				}
				break;
			}
		}

		this.userTracks.clear();

		StreamRecorder.getInstance().reset();
		int tSize = this.activityNames.size();
		if (tSize > 0) {
            String s = this.activityNames.get(tSize - 1);
            this.activityNames.remove(tSize - 1);
            this.activityNames.add(s);
        }

		// Zeroing activityStartMs lets the next beginActivity start a fresh record.
		this.startTime = 0L;
		this.resumeTime = 0L;
		this.activityStartMs = 0L;

		this.stopTime = 0L;
		this.pauseTime = 0L;
		// Clears the records so that the next activity's getTiming sees only its own fragments.
		this.timing.fragmentRecords = null;		
		this.fragments.clear();		
	}
	
	/**
	 * startTime is set before the tracked check, so an untracked activity still moves the start
	 * that onActivityPause and onActivityDestroy use.
	 */
	public final void onActivityStart(String activityName) {
		try {
			startTime = SystemClock.uptimeMillis();
			
			if (!AgentRuntime.isTracked(activityName)) {
				return;
			}
			this.currentActivityName = activityName;
			EventSender.activityStart(activityName, startTime);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}
	
	final void onActivityResume(String activityName) {
		try {
			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}

			if (!AgentRuntime.isTracked(activityName)) {
				return;
			}

			EventSender.activityResume(activityName);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}
	
	final void onActivityPause(String activityName) {
		try {
			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}

			// Unlike the other callbacks, this does no tracked-name check; it forwards the stored
			// startTime for any name while the agent is enabled.
			EventSender.activityPause(activityName, this.startTime);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}
	
	final void onActivityStop(String activityName) {
		try {
			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}

			EventSender.activityStop(activityName);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}
	
	public final void onFragmentStart(String fragmentName) {
		try {
			// resumeTime is recorded even when the agent is disabled or the fragment is not
			// tracked.
			this.resumeTime = SystemClock.uptimeMillis();

			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}
			if (!AgentRuntime.isTracked(fragmentName)) {
				return;
			}

			// A tracked fragment's name replaces the current activity name used by
			// resolveActivityName.
			this.currentActivityName = fragmentName;
			EventSender.fragmentStart(fragmentName, this.resumeTime);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}
	
	public final void onFragmentStop(String fragmentName) {
		try {
			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}

			if (!AgentRuntime.isTracked(fragmentName)) {
				return;
			}

			EventSender.fragmentStop(fragmentName);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}

	public final void onFragmentResume(String fragmentName) {
		try {
			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}

			if (!AgentRuntime.isTracked(fragmentName)) {
				return;
			}

			EventSender.activityResume(fragmentName);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}

	/**
	 * running is set before the enabled check, so it turns true even while the agent is disabled;
	 * tracked creates also post message 8 with the name and time.
	 */
	final void onActivityCreate(String activityName) {
		try {
			if (!running) {
				running = true;
				AgentConfigHolder.logger.info("BRAgent running");
			}

			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}

			if (!AgentRuntime.isTracked(activityName)) {
				return;
			}

			long now = SystemClock.uptimeMillis();

			EventSender.activityCreate(activityName, now);
			CrashTracker.activityCreated(activityName);
			postActivityEvent(8, activityName, now);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}

	/**
	 * The event is dropped without notice when the handler has not been started or its thread is
	 * no longer alive.
	 */
	private void postActivityEvent(int eventType, String activityName, long timestamp) {
		Handler activityHandler = this.handler;
		
		if ((activityHandler != null) && (this.handlerThread != null)) {
			if (this.handlerThread.isAlive()) {
				Message msg = Message.obtain(activityHandler);
				msg.what = eventType;

				Bundle b = new Bundle();
				b.putString("acName", activityName);
				b.putLong("acTimeMs", timestamp);
				msg.setData(b);

				activityHandler.sendMessage(msg);
			}
		}
	}

	/**
	 * The duration is computed before the enabled check. The start comes from startTime, then
	 * pauseTime, then resumeTime; with none set, 100 is used. For example, start 1000 and destroy
	 * 3500 store 2500000.
	 */
	final void onActivityDestroy(String activityName) {
		try {
			this.stopTime = SystemClock.uptimeMillis();
			
	        long startTag = 0L;
	        if (this.startTime != 0L) {
	          startTag = this.startTime;
	        } else if (this.pauseTime != 0L) {
	          startTag = this.pauseTime;
	        } else if (this.resumeTime != 0L) {
	          startTag = this.resumeTime;
	        }
	        long elapsed = 100L;
	        if (startTag != 0L) {
	          elapsed = this.stopTime - startTag;
	        }
	        
	        this.timing.duration = (elapsed * 1000L);
			this.startTime = 0L;

			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}
			if (!AgentRuntime.isTracked(activityName)) {
				return;
			}

			EventSender.activityDestroy(activityName, this.stopTime);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}

	final void markPause() {
		this.pauseTime = SystemClock.uptimeMillis();
	}
	
	/**
	 * Posts message 9 with the current uptime, but only with a runtime set and for a tracked name.
	 */
	final void onActivityCustomEvent(String activityName) {
		try {
			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}

			if (this.runtime == null) {
				return;
			}
			if (!AgentRuntime.isTracked(activityName)) {
				return;
			}
			
			postActivityEvent(9, activityName, SystemClock.uptimeMillis());
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}

	final void flushEvents() {
		try {
			if (this.runtime == null) {
				return;
			}
			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}

			CrashTracker.flush();
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}

	final void onCrashEvent(String causeName) {
		try {
			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}

			if (this.runtime == null) {
				return;
			}
			if (!AgentRuntime.isTracked(causeName)) {
				return;
			}
			
			CrashTracker.crashEvent(causeName);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}

	/**
	 * Fragments with an empty name are ignored; the others post message 19.
	 */
	final void onFragmentCreateBegin(String activityName, String fragmentName, int fragmentHashCode) {
		if (AgentConfigHolder.getInstance().isEnabled()) {
			if (AgentRuntime.isTracked(activityName)) {
				try {
					if (TextUtils.isEmpty(fragmentName)) {
						return;
					}
					
					postFragmentEvent(19, activityName, fragmentName, false, fragmentHashCode);
				} catch (Exception e) {
					this.logger.error("BRSDK-ACI fragmentOnCreateBegin : ", e);
				}
			}
		}
	}

	/**
	 * The hash code travels in arg1 and later becomes the key of the fragments map; the boolean
	 * travels under "isStart".
	 */
	private void postFragmentEvent(int eventType, String activityName, String fragmentName, boolean primary, int fragmentHashCode) {
		Handler activityHandler = this.handler;
		if ((activityHandler != null) && (this.handlerThread != null) && (this.handlerThread.isAlive())) {
			Message msg = Message.obtain(activityHandler);
			msg.what = eventType;
			msg.arg1 = fragmentHashCode;

			Bundle b = new Bundle();
			b.putBoolean("isStart", primary);
			b.putString("activityName", activityName);
			b.putString("fragmentName", fragmentName);
			msg.setData(b);

			activityHandler.sendMessage(msg);
		}
	}

	public final void onFragmentEvent(String activityName, String fragmentName, boolean isStart, int fragmentHashCode) {
		if (AgentConfigHolder.getInstance().isEnabled()) {
			if (AgentRuntime.isTracked(activityName))
				postFragmentEvent(21, activityName, fragmentName, isStart, fragmentHashCode);
		}
	}

	public final void onFragmentCreateEnd(String activityName, String fragmentName, int fragmentHashCode) {
		try {
			if (!AgentConfigHolder.getInstance().isEnabled()) {
				return;
			}

			if (!AgentRuntime.isTracked(activityName)) {
				return;
			}

			postFragmentEvent(20, activityName, fragmentName, false, fragmentHashCode);
		} catch (Exception e) {
			this.logger.error("BRSDK-ACI", e);
		}
	}

	/**
	 * A true tag skips the call; otherwise message 22 is posted, or message 23 from the stop
	 * variant below.
	 */
	public final synchronized void onFragmentStartSync(boolean tag, String activityName, String fragmentName, boolean beginTime,
			int fragmentHashCode) {
		if (tag) {
			return;
		}

		if (AgentConfigHolder.getInstance().isEnabled()) {
			if (AgentRuntime.isTracked(activityName)) {
				postFragmentEvent(22, activityName, fragmentName, beginTime, fragmentHashCode);
			}
		}
	}

	public final synchronized void onFragmentStopSync(boolean tag, String activityName, String fragmentName, boolean stopTime,
			int fragmentHashCode) {
		if (tag) {
			return;
		}

		if (AgentConfigHolder.getInstance().isEnabled()) {
			if (AgentRuntime.isTracked(activityName)) {
				postFragmentEvent(23, activityName, fragmentName, stopTime, fragmentHashCode);
			}
		}
	}

	/**
	 * Message 10 is sent only when the stored "safeGuard" preference is false, crash tracking is
	 * enabled and the handler thread is alive; any exception is swallowed.
	 */
	public final void sendCrashSafeMessage() {
		try {
			if ((this.runtime == null) || (this.runtime.getController() == null) || (this.runtime.getContext() == null)
					|| (this.runtime.getController().getCrashConfig() == null)) {
				return;
			}
			boolean safeGuard = RequestFilter.getBooleanPref(this.runtime.getContext(), "CrashSafeGuard", "safeGuard");
			if (!safeGuard) {
				if (this.runtime.getController().getCrashConfig().isEnabled()) {					
					if (this.handler != null) {
						if (this.handler.getLooper().getThread().isAlive()) {							
							this.handler.sendEmptyMessage(10);
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * A record is created only when isStart is true; otherwise this returns the existing record or
	 * null. An empty activity name leaves the record's default name in place.
	 */
	private FragmentRecord getOrCreateFragment(String activityName, String fragmentName, int fragmentHashCode, boolean isStart) {
		
		FragmentRecord obj = this.fragments.get(fragmentHashCode);
		
		if ((isStart) && (obj == null)) {
			obj = new FragmentRecord(this);
			if (!TextUtils.isEmpty(activityName)) {
				obj.activityName = activityName;
			}
			obj.fragmentName = fragmentName;
			obj.fragmentHashCode = fragmentHashCode;
			this.fragments.put(fragmentHashCode, obj);
		}
		
		return obj;
	}

	/**
	 * Always creates the record. A false flag closes the event and refreshes the start; a true
	 * flag stamps eventStartTime.
	 */
	static void handleFragmentEvent(ActivityMonitor monitor, Message message, Bundle bundle) {
		FragmentRecord record = monitor.getOrCreateFragment(bundle.getString("activityName"), bundle.getString("fragmentName"), message.arg1, true);
		if (record != null) {
			if (!bundle.getBoolean("isStart")) {
				record.finishEvent();
				record.refreshStart();
				return;
			}
			record.eventStartTime = convertTime(SystemClock.uptimeMillis());
		}
	}

	static void handleFragmentCreateBegin(ActivityMonitor monitor, Message message, Bundle bundle) {
		FragmentRecord record = monitor.getOrCreateFragment(bundle.getString("activityName"), bundle.getString("fragmentName"), message.arg1, true);
		if (record != null) {
			record.createBeginTime = convertTime(SystemClock.uptimeMillis());
		}
	}

	/**
	 * Does not create a record, so a create-end with no earlier begin or event is ignored.
	 */
	static void handleFragmentCreateEnd(ActivityMonitor monitor, Message message, Bundle bundle) {
		FragmentRecord record = monitor.getOrCreateFragment(bundle.getString("activityName"), bundle.getString("fragmentName"), message.arg1, false);
		if (record != null) {
			record.finishCreate();
			record.refreshEnd();
		}
	}

	/**
	 * A true flag may create the record and stamps resumeTime; a false flag stamps pauseTime only
	 * on an existing record.
	 */
	static void handleFragmentResumeEvent(ActivityMonitor monitor, Message message, Bundle bundle) {
		boolean isStart = bundle.getBoolean("isStart");
		FragmentRecord record = monitor.getOrCreateFragment(bundle.getString("activityName"), bundle.getString("fragmentName"), message.arg1, isStart);
		if (record != null) {
			if (isStart) {
				record.resumeTime = convertTime(SystemClock.uptimeMillis());
				record.refreshStart();
				return;
			}
			record.pauseTime = convertTime(SystemClock.uptimeMillis());
			record.refreshEnd();
		}
	}

	/**
	 * A true flag is stored as hiddenTime and refreshes the end, and only this case may create the
	 * record; a false flag is stored as shownTime.
	 */
	static void handleFragmentVisibilityEvent(ActivityMonitor monitor, Message message, Bundle bundle) {
		boolean isStart = bundle.getBoolean("isStart");
		FragmentRecord record = monitor.getOrCreateFragment(bundle.getString("activityName"), bundle.getString("fragmentName"), message.arg1, isStart);
		if (record != null) {
			if (isStart) {
				record.hiddenTime = convertTime(SystemClock.uptimeMillis());
				record.refreshEnd();
				return;
			}
			record.shownTime = convertTime(SystemClock.uptimeMillis());
			record.refreshStart();
		}
	}
    
	/**
	 * Per-key rules: array keys are concatenated, "ar" and "i" collect one object per element, and
	 * nested-array keys drop index 0 after the first element. For cmt, mt, si and ci the last
	 * value wins. A missing cmt, mt or si, or any other unguarded failure, returns null.
	 */
	public static String compactUdrJson(String udrJson) {
		try {
			JSONObject udrObject = new JSONObject(udrJson);
		    JSONObject udrChild = udrObject.getJSONObject("udr");
			JSONArray jsonArray = udrChild.getJSONArray("d");
		    int jsonArrayLength = jsonArray.length();
		    JSONArray d = new JSONArray();
		    JSONObject l = new JSONObject();
		    long cmt = 0;
		    long mt = 0;
		    String si = "";
		    JSONArray wc = new JSONArray();
		    JSONArray ar = new JSONArray();
		    JSONArray wr = new JSONArray();
		    JSONArray wi = new JSONArray();
		    JSONArray we = new JSONArray();
		    JSONArray wa = new JSONArray();
		    JSONArray dci = new JSONArray();
		    JSONArray iArray = new JSONArray();
		    JSONArray dl = new JSONArray();
		    JSONArray nr = new JSONArray();
		    JSONArray ti = new JSONArray();
		    JSONArray aar = new JSONArray();
		    JSONArray s = new JSONArray();
		    JSONObject ci = null;
		    JSONObject u;
		    // With an empty "d" array, the merged object keeps cmt 0, mt 0, an empty si and an
		    // empty grouped ti.
		    for (int i = 0; i < jsonArrayLength; i++) {
		    	u = jsonArray.getJSONObject(i);
		    	//wc
		    	appendObjects(u,wc,"wc");
		    	//ar
				appendObject(u,ar,"ar");
		    	//wr
				appendNestedArrays(u,wr,"wr",i);
		    	//wi
				appendNestedArrays(u,wi,"wi",i);
		    	//we
				appendNestedArrays(u,we,"we",i);
		    	//wa
				appendNestedArrays(u,wa,"wa",i);
				//dci
				appendObjects(u,dci,"dci");
		    	//i
				appendObject(u,iArray,"i");
		    	//dl
				appendObjects(u,dl,"dl");
		    	//nr
				try {
					JSONArray nrArray = u.getJSONArray("nr");
					for(int x=0;x<nrArray.length();x++){
						JSONArray nr_obj = nrArray.getJSONArray(x);
						if(i == 0){
							nr.put(nr_obj);
						}else{
							// After the first element, index 0 and entries whose first string is
							// empty are left out.
							if(x != 0 && nr_obj.getString(0) != null && nr_obj.getString(0) != ""){//去掉同一组内重复的nr数据
								if(nr_obj.getString(0).length() > 0)
								nr.put(nr_obj);
							}
						}								
					}								
				} catch (Exception e) {

				}
		    	//s
				appendObjects(u,s,"s");
				//aar
				appendObjects(u,aar,"aar");
		    	//cmt
				cmt = u.getLong("cmt");
				//mt
				mt = u.getLong("mt");
				//si
				si = u.getString("si");
				//ci
				try {
					ci = u.getJSONObject("ci");
				} catch (Exception e) {

				}			
		    	//ti
				try {
					// An exception partway through stops collecting this element's remaining ti
					// objects, but the ones already added are kept.
					JSONArray tiinfo = u.getJSONArray("ti");
					for(int j =0;j < tiinfo.length();j++){
						if(tiinfo.getJSONObject(j).getString("cuf") != null){
							ti.put(tiinfo.getJSONObject(j));
						}
					}
				} catch (Exception e) {
					
				}				
				
			}		
			
			l.put("cmt", cmt);
			l.put("wc", wc);
			l.put("ar", ar);
			l.put("wr", wr);
			l.put("wi", wi);
			l.put("we", we);
			l.put("wa", wa);
			l.put("dci", dci);
			l.put("i", iArray);
			l.put("dl", dl);
			l.put("nr", nr);
			l.put("s", s);
			l.put("si", si);
			l.put("ci", ci);
			l.put("aar", aar);
			l.put("mt", mt);		
			l.put("ti", ti);
			
			// Groups ti objects by distinct cuf, in first-seen order, and concatenates their tc
			// arrays, keeping only the first ["nsi","bnc"] pair per cuf. For example, two "A"
			// objects that each hold [["nsi","bnc"],["x","y"]] give
			// [["nsi","bnc"],["x","y"],["x","y"]].
			JSONArray tiymdu = new JSONArray();
			JSONArray ti_res = l.getJSONArray("ti");
			
			List<String> cufs = new ArrayList<String>();//所有用户面的名称
			
			for(int i=0;i<ti_res.length();i++){
				if(!cufs.contains(ti_res.getJSONObject(i).getString("cuf"))){
					cufs.add(ti_res.getJSONObject(i).getString("cuf"));
				}				
			}
			if(!cufs.isEmpty()){//用户面不为null的情况
				for(int i=0;i<cufs.size();i++){
					JSONObject ti_obj = new JSONObject();
					JSONArray tc = new JSONArray();//tc
					ti_obj.put("cuf", cufs.get(i));
					int nsi_max = 0;
					for(int j=0;j<ti_res.length();j++){
						if(cufs.get(i).equals(ti_res.getJSONObject(j).getString("cuf"))){
							JSONArray tcs = ti_res.getJSONObject(j).getJSONArray("tc");
							for(int k=0;k<tcs.length();k++){
								JSONArray tc_temp = tcs.getJSONArray(k);
								if("[\"nsi\",\"bnc\"]".equals(tc_temp.toString())){
									nsi_max++;
									if(nsi_max != 1){
										tc_temp = null;
									}
								}
								if(tc_temp != null){
									tc.put(tc_temp);
								}
							}										
						}
					}
					ti_obj.put("tc", tc);	
					tiymdu.put(ti_obj);
				}
			}			
			// The grouped list replaces the raw one, and "d" becomes an array holding only the
			// merged object.
			l.remove("ti");
			l.put("ti", tiymdu);			
			udrChild.remove("d");
			d.put(l);
			udrChild.put("d", d);
			udrObject.remove("udr");
			udrObject.put("udr", udrChild);
			return udrObject.toString();
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * A missing key or a non-object element ends copying for this key; elements copied before the
	 * failure stay in the destination.
	 */
	private static void appendObjects(JSONObject source, JSONArray destination, String key) {
	    try {
	        JSONArray list = source.getJSONArray(key);
	        for (int i = 0; i < list.length(); i++) {
	            destination.put(list.getJSONObject(i));
	        }
	    } catch (Exception ignore) {
	        // ignore missing or invalid field
	    }
	}
	
	private static void appendObject(JSONObject source, JSONArray destination, String key) {
	    try {
	        destination.put(source.getJSONObject(key));
	    } catch (Exception ignore) {
	        // ignore missing or invalid field
	    }
	}
	
	/**
	 * The first source element keeps every nested array, and later elements skip index 0; for
	 * example, element 1 holding [[a],[b]] adds only [b].
	 */
	private static void appendNestedArrays(JSONObject source, JSONArray destination, String key, int i) {
	    try {
	        JSONArray array = source.getJSONArray(key);
	        for (int x = 0; x < array.length(); x++) {
	            JSONArray nested = array.getJSONArray(x);
	            if (i == 0 || x != 0) {
	                destination.put(nested);
	            }
	        }
	    } catch (Exception ignore) {
	        // ignore missing or invalid field
	    }
	}
}
