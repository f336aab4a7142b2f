/*
 * Stores and reads three kinds of records in SQLite through the shared DbManager singleton:
 * announcement records, union activity records and exit-retention configs. Announcement and
 * activity writes are handed to TaskExecutor and log any exception at info level. Reads and all
 * exit-config operations run on the caller's thread. Each operation takes the writable or readable
 * database from DbManager and calls the matching release method after its statement runs. Reads
 * map columns by position from index 1, so they depend on the table's column order.
 * syncExitConfigs chains the private exit-config helpers to reconcile the local rows for one game
 * package and openId with a remote list.
 */
package com.hihonor.gamecenter.fallback.core.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hihonor.gamecenter.fallback.core.bean.UnionActivityInfoEntity;
import com.hihonor.gamecenter.fallback.core.bean.UnionAnnouncementInfoEntity;
import com.hihonor.gamecenter.fallback.core.bean.UnionExitConfigInfoEntity;
import com.hihonor.gamecenter.fallback.core.support.common.DateUtils;
import com.hihonor.gamecenter.fallback.core.utils.TaskExecutor;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import java.util.ArrayList;
import java.util.List;

/**
 * This class manages all database access functions
 */
public final class UnionDbHelper {

  /**
   * Log tag for every log call in this class except those in syncExitConfigs, which log under
   * "Exit".
   */
  private final String tag = "DBHelper";

  /**
   * Holds no database state of its own, because every method fetches DbManager afresh, so separate
   * instances all act on the same tables.
   */
  public UnionDbHelper() {

  }

  /**
   * 添加公告记录
   *
   * @param unionAnnouncement 公告数据
   */
  public void addAnnouncement(
      final UnionAnnouncementInfoEntity unionAnnouncement) {
    // The insert runs inside a task given to TaskExecutor, and this method returns nothing.
    // Whether the row exists when the method returns depends on that executor, so this code does
    // not promise that an immediate queryAnnouncements sees it.
    TaskExecutor.Companion.execute(() -> {
      try {
        DbManager mDbManager = DbManager.Companion.getInstance();
        SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Values are put by column name, so their order here does not need to match the positional
        // order that queryAnnouncements reads.
        values.put("id", unionAnnouncement.getId());
        values.put("countryCode", unionAnnouncement.getCountryCode());
        values.put("gamePackageName", unionAnnouncement.getGamePackageName());
        values.put("endTime", unionAnnouncement.getEndTime());
        values.put("shieldLogic", unionAnnouncement.getShieldLogic());
        values.put("lastCheckDay", unionAnnouncement.getLastCheckDay());
        // SQLiteDatabase.insert reports a failed insert by returning -1 rather than throwing, and
        // that return value is ignored, so such a failure reaches neither the catch nor the log.
        mDatabase.insert("UnionAnnouncementInfo", null, values);
        mDbManager.releaseWritable();
      } catch (Exception e) {
        // The exception is logged and not rethrown, and the caller has already returned, so a
        // failed write is visible only in the log.
        SDKLog.INSTANCE.i(tag, "addAnnouncement------e:" + e);
      }
    });
  }

  /**
   * 更新公告记录
   *
   * @param unionAnnouncement 公告数据
   */
  public void updateAnnouncement(final UnionAnnouncementInfoEntity unionAnnouncement) {
    // Like addAnnouncement, the work runs in a TaskExecutor task, so the caller gets no result or
    // error back.
    TaskExecutor.Companion.execute(() -> {
      try {
        DbManager mDbManager = DbManager.Companion.getInstance();
        SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", unionAnnouncement.getId());
        values.put("countryCode", unionAnnouncement.getCountryCode());
        values.put("gamePackageName", unionAnnouncement.getGamePackageName());
        values.put("endTime", unionAnnouncement.getEndTime());
        values.put("shieldLogic", unionAnnouncement.getShieldLogic());
        values.put("lastCheckDay", unionAnnouncement.getLastCheckDay());
        // The row is matched by the triple id, gamePackageName and countryCode. The same three
        // values are written back unchanged, and if no row matches, zero rows change and nothing
        // is inserted, so a record must first exist through addAnnouncement.
        mDatabase
            .update("UnionAnnouncementInfo", values, "id=? AND gamePackageName=? AND countryCode=?",
                new String[]{unionAnnouncement.getId(), unionAnnouncement.getGamePackageName(),
                    unionAnnouncement.getCountryCode()});
        mDbManager.releaseWritable();
      } catch (Exception e) {
        SDKLog.INSTANCE.i(tag, "updateAnnouncement------e:" + e);
      }
    });
  }

  /**
   * 查询公告记录信息
   *
   * @param id 公告id
   * @param gamePackageName 游戏包名
   * @return 公告数据
   */
  public ArrayList<UnionAnnouncementInfoEntity> queryAnnouncements(String id,
      String gamePackageName, String countryCode) {
    // Rows are collected here and returned only if the whole read succeeds.
    ArrayList<UnionAnnouncementInfoEntity> queryResult = new ArrayList<>();
    Cursor cursor = null;
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getReadableDatabase();
      // Passing null for the columns selects every column, which makes the positional reads below
      // depend on the table's column order.
      cursor = mDatabase.query("UnionAnnouncementInfo", null,
          "id=? AND gamePackageName=? AND countryCode=?",
          new String[]{id, gamePackageName, countryCode}, null, null, null);
      while (cursor.moveToNext()) {
        UnionAnnouncementInfoEntity unionAnnouncement = new UnionAnnouncementInfoEntity();
        // Column 0 is never read. Columns 1 to 6 map, in order, to id, shieldLogic, lastCheckDay,
        // gamePackageName, countryCode and endTime, which is a different order from the puts in
        // addAnnouncement.
        unionAnnouncement.setId(cursor.getString(1));
        unionAnnouncement.setShieldLogic(cursor.getInt(2));
        unionAnnouncement.setLastCheckDay(cursor.getString(3));
        unionAnnouncement.setGamePackageName(cursor.getString(4));
        unionAnnouncement.setCountryCode(cursor.getString(5));
        // endTime is read as a long, matching the long deleteAnnouncements compares against.
        unionAnnouncement.setEndTime(cursor.getLong(6));
        queryResult.add(unionAnnouncement);
      }
      // The readable handle is released only after the loop has consumed every row.
      mDbManager.releaseReadable();
    } catch (Exception e) {
      SDKLog.INSTANCE.i(tag, "queryAnnouncement------e:" + e);
      // On any failure a fresh empty list is returned and rows already read are dropped, so the
      // caller cannot tell a failed read from a key with no match.
      return new ArrayList<>();
    } finally {
      // The cursor is closed in finally on both the success path and the failure path.
      if (cursor != null) {
        cursor.close();
      }
    }
    return queryResult;
  }

  /**
   * 删除过期的公告记录信息
   *
   * @param endTime 过期时长
   */
  public void deleteAnnouncements(long endTime) {
    // The delete runs in a background task, like the other announcement writes.
    TaskExecutor.Companion.execute(() -> {
      try {
        DbManager mDbManager = DbManager.Companion.getInstance();
        SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
        // Removes only rows whose endTime is positive and below the argument. With endTime=1000,
        // rows with endTime 500 or 999 are deleted, while rows with 0, 1000 or 2000 are kept, so a
        // zero endTime marks a row this purge never removes.
        mDatabase.delete("UnionAnnouncementInfo", "endTime<? AND endTime>0",
            new String[]{String.valueOf(endTime)});
        mDbManager.releaseWritable();
      } catch (Exception e) {
        SDKLog.INSTANCE.i(tag, "deleteAnnouncement------e:" + e);
      }
    });
  }


  /**
   * 添加联运活动记录
   *
   * @param unionActivity 联运活动信息
   */
  public void addActivity(final UnionActivityInfoEntity unionActivity) {
    // Writes every activity field, including the counters totalTimes and dailyTimes and their
    // limits, as one new row in a background task.
    TaskExecutor.Companion.execute(() -> {
      try {
        DbManager mDbManager = DbManager.Companion.getInstance();
        SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", unionActivity.getId());
        values.put("shieldLogic", unionActivity.getShieldLogic());
        values.put("lastCheckDay", unionActivity.getLastCheckDay());
        values.put("gamePackageName", unionActivity.getGamePackageName());
        values.put("openId", unionActivity.getOpenId());
        values.put("countryCode", unionActivity.getCountryCode());
        values.put("totalLimit", unionActivity.getTotalLimit());
        values.put("dailyLimit", unionActivity.getDailyLimit());
        values.put("endTime", unionActivity.getEndTime());
        values.put("lastShowDay", unionActivity.getLastShowDay());
        values.put("totalTimes", unionActivity.getTotalTimes());
        values.put("dailyTimes", unionActivity.getDailyTimes());
        // As with announcements, a -1 return from insert is ignored.
        mDatabase.insert("UnionActivities", null, values);
        mDbManager.releaseWritable();
      } catch (Exception e) {
        SDKLog.INSTANCE.i(tag, "addUnionActivity------e:" + e);
      }
    });
  }

  /**
   * Same purge rule as deleteAnnouncements, applied to UnionActivities: only rows with 0 < endTime
   * < the argument are removed.
   */
  public void deleteActivities(long endTime) {
    TaskExecutor.Companion.execute(() -> {
      try {
        DbManager mDbManager = DbManager.Companion.getInstance();
        SQLiteDatabase mDatabase =
            mDbManager
                .getWritableDatabase();
        // With endTime=1000, an activity with endTime 0 survives and one with endTime 999 is
        // deleted.
        mDatabase.delete("UnionActivities", "endTime<? AND endTime>0",
            new String[]{String.valueOf(endTime)});
        mDbManager.releaseWritable();
      } catch (Exception e) {
        SDKLog.INSTANCE.i(tag, "deleteActivity------e:" + e);
      }
    });
  }

  /**
   * 更新联运活动记录
   *
   * @param unionActivity 联运活动数据
   */
  public void updateActivity(final UnionActivityInfoEntity unionActivity) {
    // Runs in a background task, so a caller that changes counters and then calls queryActivities
    // is not promised by this code to read the new values.
    TaskExecutor.Companion.execute(() -> {
      try {
        DbManager mDbManager = DbManager.Companion.getInstance();
        SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", unionActivity.getId());
        values.put("shieldLogic", unionActivity.getShieldLogic());
        values.put("lastCheckDay", unionActivity.getLastCheckDay());
        values.put("gamePackageName", unionActivity.getGamePackageName());
        values.put("openId", unionActivity.getOpenId());
        values.put("countryCode", unionActivity.getCountryCode());
        values.put("totalLimit", unionActivity.getTotalLimit());
        values.put("dailyLimit", unionActivity.getDailyLimit());
        values.put("endTime", unionActivity.getEndTime());
        values.put("lastShowDay", unionActivity.getLastShowDay());
        values.put("totalTimes", unionActivity.getTotalTimes());
        values.put("dailyTimes", unionActivity.getDailyTimes());
        // The match key has four parts: id, openId, gamePackageName and countryCode. The same
        // record id under another openId is a separate row and is left untouched.
        mDatabase
            .update("UnionActivities", values, "id=? AND openId=? "
                    + "AND gamePackageName=? AND countryCode=?",
                new String[]{unionActivity.getId(), unionActivity.getOpenId(),
                    unionActivity.getGamePackageName(), unionActivity.getCountryCode()});
        mDbManager.releaseWritable();
      } catch (Exception e) {
        SDKLog.INSTANCE.i(tag, "updateActivity------e:" + e);
      }
    });
  }

  /**
   * 查询联运活动数据
   *
   * @param id 活动id
   * @param openId 联运openId
   * @param gamePackageName 游戏包名
   * @param countryCode 国家码
   * @return 联运活动数据
   */
  public ArrayList<UnionActivityInfoEntity> queryActivities(String id,
      String openId, String gamePackageName, String countryCode) {

    // Filled row by row and discarded on failure, as in queryAnnouncements.
    ArrayList<UnionActivityInfoEntity> queryResult = new ArrayList<>();
    Cursor cursor = null;
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getReadableDatabase();
      // All columns are selected, and rows must match all four key parts.
      cursor = mDatabase.query("UnionActivities", null,
          "id=? AND openId=? AND gamePackageName=? AND countryCode=?",
          new String[]{id, openId, gamePackageName, countryCode}, null, null, null);
      while (cursor.moveToNext()) {
        UnionActivityInfoEntity unionActivity = new UnionActivityInfoEntity();
        // Columns 1 to 12 map, in order, to id, shieldLogic, lastCheckDay, gamePackageName,
        // openId, countryCode, totalLimit, dailyLimit, endTime, lastShowDay, totalTimes and
        // dailyTimes. Column 0 is skipped.
        unionActivity.setId(cursor.getString(1));
        unionActivity.setShieldLogic(cursor.getInt(2));
        unionActivity.setLastCheckDay(cursor.getString(3));
        unionActivity.setGamePackageName(cursor.getString(4));
        unionActivity.setOpenId(cursor.getString(5));
        unionActivity.setCountryCode(cursor.getString(6));
        unionActivity.setTotalLimit(cursor.getInt(7));
        unionActivity.setDailyLimit(cursor.getInt(8));
        // endTime is the only long column in this mapping; the limits and counters are ints.
        unionActivity.setEndTime(cursor.getLong(9));
        unionActivity.setLastShowDay(cursor.getString(10));
        unionActivity.setTotalTimes(cursor.getInt(11));
        unionActivity.setDailyTimes(cursor.getInt(12));
        queryResult.add(unionActivity);
      }
      mDbManager.releaseReadable();
    } catch (Exception e) {
      SDKLog.INSTANCE.i(tag, "queryActivity------e:" + e);
      // Failure yields an empty list, the same as finding no match.
      return new ArrayList<>();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return queryResult;
  }

  /**
   * 根据游戏包名和openId查退出挽留配置
   *
   * @param gamePackageName 游戏包名
   * @param openId 玩家openId
   * @return 退出挽留配置
   */
  public UnionExitConfigInfoEntity getCurrentExitConfig(String gamePackageName, String openId) {
    // Stays null when no row qualifies or the read throws, so null covers both cases.
    UnionExitConfigInfoEntity exitConfig = null;
    Cursor cursor = null;
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getReadableDatabase();
      // Picks the single row with the smallest configIndex among this package and openId's rows
      // whose remainCount is not 0. With rows (configIndex 0, remain 0), (1, 2) and (2, 3), the
      // result is configIndex 1. A negative remainCount also passes this filter.
      cursor = mDatabase.query("UnionExitConfigInfo", null,
          "gamePackageName=? AND openId=? AND remainCount !=0",
          new String[]{gamePackageName, openId}, null, null,
          "configIndex ASC", "1");
      if (cursor.getCount() > 0 && cursor.moveToNext()) {
        // 所有字段读取成功后才作为结果
        UnionExitConfigInfoEntity config = new UnionExitConfigInfoEntity();
        // index starts at 0 and is pre-incremented, so the first read is column 1 and the twelve
        // reads cover columns 1 to 12 in order.
        int index = 0;
        config.setId(cursor.getString(++index));
        config.setConfigIndex(cursor.getInt(++index));
        config.setBackgroundImage(cursor.getString(++index));
        config.setLink(cursor.getString(++index));
        config.setExposeCount(cursor.getInt(++index));
        config.setRemainCount(cursor.getInt(++index));
        config.setButtons(cursor.getString(++index));
        config.setGamePackageName(cursor.getString(++index));
        config.setOpenId(cursor.getString(++index));
        config.setValidTime(cursor.getLong(++index));
        config.setVersion(cursor.getString(++index));
        config.setExtendData(cursor.getString(++index));
        exitConfig = config;
      }
      mDbManager.releaseReadable();
    } catch (Exception e) {
      // Logged at error level. The method then returns null, like the no-row case.
      SDKLog.INSTANCE.e(tag, "getCurrentExitConfig failed:" + e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    // Returns either null or a fully populated entity, never a partly populated one.
    return exitConfig;
  }

  /**
   * 根据游戏包名和openId删除退出挽留配置
   *
   * @param gamePackageName 游戏
   * @param openId 玩家openId
   */
  public boolean deleteExitConfigs(String gamePackageName, String openId) {
    // Removes every exit config for the package and openId in one statement and runs
    // synchronously, unlike the announcement and activity writes.
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
      mDatabase
          .delete("UnionExitConfigInfo", "gamePackageName=? AND openId=?",
              new String[]{gamePackageName, openId});
      mDbManager.releaseWritable();
    } catch (Exception e) {
      SDKLog.INSTANCE.e(tag, "deleteExitConfigs failed:" + e);
      return false;
    }
    // true means no exception occurred, including when zero rows matched.
    return true;
  }

  /**
   * 重置所有退出挽留配置的剩余曝光次数
   *
   * @param validTime 校验时间
   * @param gamePackageName 游戏包名
   * @param openId 玩家openId
   */
  public void resetRemainCount(long validTime, String gamePackageName, String openId) {
    // Refills remainCount from exposeCount for every config of this package and openId and stamps
    // validTime. With exposeCount 3 and remainCount 0, the row returns to 3 and becomes selectable
    // again by getCurrentExitConfig.
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
      mDatabase.execSQL(
          "UPDATE UnionExitConfigInfo SET validTime=?, remainCount=exposeCount "
              + "WHERE gamePackageName=? AND openId=?",
          new Object[]{validTime, gamePackageName, openId});
      mDbManager.releaseWritable();
    } catch (Exception e) {
      SDKLog.INSTANCE.e(tag, "resetRemainCount failed:" + e);
    }
  }

  /**
   * 根据配置id重置所有退出挽留配置的剩余曝光次数
   *
   * @param id 配置ID
   * @param validTime 校验时间
   * @param gamePackageName 游戏包名
   * @param openId 玩家openId
   */
  private void resetRemainCountById(String id, long validTime, String gamePackageName,
      String openId) {
    // Same refill as resetRemainCount but limited to one config id; syncExitConfigs uses it when
    // compareDays reports a different day.
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
      mDatabase.execSQL(
          "UPDATE UnionExitConfigInfo SET validTime=?, remainCount=exposeCount "
              + "WHERE id=? AND gamePackageName=? AND openId=?",
          new Object[]{validTime, id, gamePackageName, openId});
      mDbManager.releaseWritable();
    } catch (Exception e) {
      SDKLog.INSTANCE.e(tag, "resetRemainCount failed:" + e);
    }
  }

  /**
   * 更新某个退出挽留配置的剩余曝光次数
   *
   * @param remainCount 剩余曝光次数
   * @param id 配置ID
   * @param gamePackageName 游戏包名
   * @param openId 玩家openId
   */
  public void updateRemainCount(int remainCount, String id, String gamePackageName,
      String openId) {
    // Stores the given count as is. Once it reaches 0, getCurrentExitConfig skips the row and
    // moves on to the next configIndex.
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put("remainCount", remainCount);
      mDatabase
          .update("UnionExitConfigInfo", values,
              "gamePackageName=? AND openId=? AND id=?",
              new String[]{gamePackageName, openId, id});
      mDbManager.releaseWritable();
    } catch (Exception e) {
      SDKLog.INSTANCE.e(tag, "updateRemainCount failed:" + e);
    }
  }

  /**
   * 根据配置id更新某个退出挽留配置的buttons
   *
   * @param buttons buttons
   * @param id 配置ID
   * @param gamePackageName 游戏包名
   * @param openId 玩家openId
   */
  private void updateButtons(String buttons, String id, String gamePackageName,
      String openId) {
    // Replaces only the buttons column of one config, leaving counts and index unchanged.
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put("buttons", buttons);
      mDatabase
          .update("UnionExitConfigInfo", values,
              "gamePackageName=? AND openId=? AND id=?",
              new String[]{gamePackageName, openId, id});
      mDbManager.releaseWritable();
    } catch (Exception e) {
      SDKLog.INSTANCE.e(tag, "updateRemainCount failed:" + e);
    }
  }

  /**
   * 根据游戏包名和openId查配置id列表
   *
   * @param gamePackageName 游戏包名
   * @param openId 玩家openId
   * @return 配置id列表
   */
  private List<String> queryConfigIds(String gamePackageName, String openId) {
    // Collects the stored id of every exit config for the package and openId. syncExitConfigs uses
    // this list to decide between delete, update and insert.
    List<String> idList = new ArrayList<>();
    Cursor cursor = null;
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getReadableDatabase();
      cursor = mDatabase.query("UnionExitConfigInfo", null,
          "gamePackageName=? AND openId=?",
          new String[]{gamePackageName, openId}, null, null, null);
      // The getCount check only guards the loop; an empty cursor gives an empty list either way.
      if (cursor.getCount() > 0) {
        while (cursor.moveToNext()) {
          // Column 1 holds id, the same position getCurrentExitConfig reads it from.
          String id = cursor.getString(1);
          idList.add(id);
        }
      }
      mDbManager.releaseReadable();
    } catch (Exception e) {
      // On failure the ids read so far are still returned, so the list can be partial.
      // syncExitConfigs would then treat the missing remote ids as new and insert them.
      SDKLog.INSTANCE.e(tag, "getCurrentExitConfig failed:" + e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return idList;
  }

  /**
   * 根据游戏包名、openId和配置id删除退出挽留配置
   *
   * @param gamePackageName 游戏包名
   * @param openId 玩家openId
   * @param id 配置id
   */
  private boolean deleteExitConfigById(String gamePackageName, String openId, String id) {
    // Deletes one config by the full key. Like deleteExitConfigs, it returns true unless an
    // exception occurs, even if no row matched.
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
      mDatabase
          .delete("UnionExitConfigInfo",
              "gamePackageName=? AND openId=? AND id=?",
              new String[]{gamePackageName, openId, id});
      mDbManager.releaseWritable();
    } catch (Exception e) {
      SDKLog.INSTANCE.e(tag, "deleteExitConfigById failed:" + e);
      return false;
    }
    return true;
  }

  /**
   * 插入退出挽留配置
   *
   * @param exitConfig 退出挽留配置数据
   */
  private boolean insertExitConfig(UnionExitConfigInfoEntity exitConfig) {
    // Every field, including gamePackageName and openId, comes from the entity itself, not from
    // the sync arguments.
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put("id", exitConfig.getId());
      values.put("configIndex", exitConfig.getConfigIndex());
      values.put("backgroundImage",
          exitConfig.getBackgroundImage());
      values.put("link", exitConfig.getLink());
      values.put("exposeCount", exitConfig.getExposeCount());
      values.put("remainCount", exitConfig.getRemainCount());
      values.put("buttons", exitConfig.getButtons());
      values.put("gamePackageName",
          exitConfig.getGamePackageName());
      values.put("openId", exitConfig.getOpenId());
      values.put("validTime", exitConfig.getValidTime());
      values.put("version", exitConfig.getVersion());
      values.put("extendData", exitConfig.getExtendData());
      // A -1 return from insert, such as from a constraint conflict, is ignored, so this method
      // still returns true in that case.
      mDatabase.insert("UnionExitConfigInfo", null, values);
      mDbManager.releaseWritable();
    } catch (Exception e) {
      SDKLog.INSTANCE.e(tag, "insertExitConfig failed:" + e);
      return false;
    }
    return true;
  }

  /**
   * configIndex is the sort key for getCurrentExitConfig, so this call sets the order in which
   * configs are offered.
   */
  private void updateConfigIndex(int configIndex, String id, String gamePackageName,
      String openId) {
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getWritableDatabase();
      mDatabase.execSQL(
          "UPDATE UnionExitConfigInfo SET configIndex=? "
              + "WHERE gamePackageName=? AND openId=? AND id=?",
          new Object[]{configIndex, gamePackageName, openId, id});
      mDbManager.releaseWritable();
    } catch (Exception e) {
      SDKLog.INSTANCE.e(tag, "updateExitConfigIndex failed:" + e);
    }
  }

  /**
   * 根据配置id查询版本号与给定版本号不同的本地配置
   */
  private UnionExitConfigInfoEntity getConfigByIdAndVersion(String id, String version,
      String gamePackageName, String openId) {
    // Returns the local row only when its stored version differs from the given one. null
    // therefore means the versions match, the row is missing, or the read failed. A NULL stored
    // version never satisfies the != comparison in SQL.
    UnionExitConfigInfoEntity exitConfig = null;
    Cursor cursor = null;
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getReadableDatabase();
      cursor = mDatabase.query("UnionExitConfigInfo", null,
          "id=? AND version !=? AND gamePackageName=? AND openId=?",
          new String[]{id, version, gamePackageName, openId}, null, null,
          null, "1");
      // At most one row is expected because of the limit of "1".
      if (cursor.getCount() > 0 && cursor.moveToNext()) {
        // 所有字段读取成功后才作为结果
        UnionExitConfigInfoEntity config = new UnionExitConfigInfoEntity();
        int index = 0;
        config.setId(cursor.getString(++index));
        config.setConfigIndex(cursor.getInt(++index));
        config.setBackgroundImage(cursor.getString(++index));
        config.setLink(cursor.getString(++index));
        config.setExposeCount(cursor.getInt(++index));
        config.setRemainCount(cursor.getInt(++index));
        config.setButtons(cursor.getString(++index));
        config.setGamePackageName(cursor.getString(++index));
        config.setOpenId(cursor.getString(++index));
        config.setValidTime(cursor.getLong(++index));
        config.setVersion(cursor.getString(++index));
        config.setExtendData(cursor.getString(++index));
        exitConfig = config;
      }
      mDbManager.releaseReadable();
    } catch (Exception e) {
      SDKLog.INSTANCE.e(tag, "getConfigByIdAndVersion failed:" + e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return exitConfig;
  }

  /**
   * 根据配置id、游戏信息和用户openId，获取本地配置
   */
  private UnionExitConfigInfoEntity getConfigById(String id, String gamePackageName,
      String openId) {
    // Fetches the current local row after updateButtons so that its validTime can be compared with
    // currentTime.
    UnionExitConfigInfoEntity exitConfig = null;
    Cursor cursor = null;
    try {
      DbManager mDbManager = DbManager.Companion.getInstance();
      SQLiteDatabase mDatabase = mDbManager.getReadableDatabase();
      cursor = mDatabase.query("UnionExitConfigInfo", null,
          "id=? AND gamePackageName=? AND openId=?",
          new String[]{id, gamePackageName, openId}, null, null, null, "1");
      if (cursor.getCount() > 0 && cursor.moveToNext()) {
        // 所有字段读取成功后才作为结果
        UnionExitConfigInfoEntity config = new UnionExitConfigInfoEntity();
        int index = 0;
        config.setId(cursor.getString(++index));
        config.setConfigIndex(cursor.getInt(++index));
        config.setBackgroundImage(cursor.getString(++index));
        config.setLink(cursor.getString(++index));
        config.setExposeCount(cursor.getInt(++index));
        config.setRemainCount(cursor.getInt(++index));
        config.setButtons(cursor.getString(++index));
        config.setGamePackageName(cursor.getString(++index));
        config.setOpenId(cursor.getString(++index));
        config.setValidTime(cursor.getLong(++index));
        config.setVersion(cursor.getString(++index));
        config.setExtendData(cursor.getString(++index));
        exitConfig = config;
      }
      mDbManager.releaseReadable();
    } catch (Exception e) {
      SDKLog.INSTANCE.e(tag, "getConfigById failed:" + e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return exitConfig;
  }

  /**
   * 同步退出挽留配置信息：
   * 1.删除本地多余配置；
   * 2.更新本地已有配置，如果版本号发生变化，则删除原配置再重新保存；
   * 3.将远端配置表中新增的配置记录录入数据库；
   * 4.更新本地配置index
   *
   * @param remoteExitConfigs 远端退出挽留配置
   * @param gamePackageName 游戏包名
   * @param openId 玩家openId
   * @param currentTime 当前时间
   */
  public void syncExitConfigs(List<UnionExitConfigInfoEntity> remoteExitConfigs,
      String gamePackageName, String openId, long currentTime) {
    // Plain sequence of separate statements with no enclosing transaction. An exception in one
    // helper is logged inside that helper, and the loop goes on with the next config.
    List<String> localIds = queryConfigIds(gamePackageName, openId);
    List<String> remoteIds = new ArrayList<>();
    for (UnionExitConfigInfoEntity remoteExitConfig : remoteExitConfigs) {
      remoteIds.add(remoteExitConfig.getId());
    }

    // 删除本地多余配置
    for (String localId : localIds) {
      // Any local id missing from the remote list is deleted, so an empty remote list removes
      // every local config for this package and openId.
      if (!remoteIds.contains(localId)) {
        deleteExitConfigById(gamePackageName, openId, localId);
        SDKLog.INSTANCE.d("Exit", "delete:" + localId);
      }
    }

    // Each remote config ends the pass with its configIndex rewritten, whichever branch ran. A
    // newly inserted row is therefore also given the remote index again.
    for (UnionExitConfigInfoEntity remoteConfig : remoteExitConfigs) {
      // Whether a config is already local is decided by the ids gathered at the start. The version
      // check that follows, though, uses the package and openId carried by the remote entity
      // itself.
      if (localIds.contains(remoteConfig.getId())) {
        UnionExitConfigInfoEntity localConfig = getConfigByIdAndVersion(remoteConfig.getId(),
            remoteConfig.getVersion(), remoteConfig.getGamePackageName(), remoteConfig
                .getOpenId());
        // 如果版本号发生变化，则删除原配置再重新保存
        if (localConfig != null) {
          // On a version change the whole row is replaced with the remote one, so remainCount and
          // validTime take the remote values instead of the local counters.
          deleteExitConfigById(localConfig.getGamePackageName(), localConfig.getOpenId(),
              localConfig.getId());
          insertExitConfig(remoteConfig);
          SDKLog.INSTANCE.i("Exit", "version update:" + remoteConfig.getId());
        } else {
          // 更新buttons
          updateButtons(remoteConfig.getButtons(), remoteConfig.getId(), gamePackageName,
              openId);
          // 更新已有配置信息
          UnionExitConfigInfoEntity dataBaseConfig = getConfigById(remoteConfig.getId(),
              gamePackageName, openId);
          // null here means the row vanished or the read failed, and in that case the daily reset
          // is skipped.
          if (dataBaseConfig != null) {
            // Any nonzero compareDays result between currentTime and the stored validTime triggers
            // the refill. A zero result keeps remainCount as stored, so exposures already used up
            // stay used up.
            if (DateUtils.INSTANCE.compareDays(currentTime, dataBaseConfig.getValidTime()) != 0) {
              // Stamping currentTime as the new validTime makes a later sync that compares to zero
              // leave the counts alone.
              resetRemainCountById(remoteConfig.getId(), currentTime, gamePackageName,
                  openId);
              SDKLog.INSTANCE.d("Exit", "reset:" + remoteConfig.getId() + " today");
            }
          }
          // Logs the remote configIndex, which the updateConfigIndex call after this branch
          // writes.
          SDKLog.INSTANCE.d("Exit",
              "update:" + remoteConfig.getId() + ",index:" + remoteConfig
                  .getConfigIndex());
        }
      } else {
        // 将远端配置表中新增的配置记录录入数据库
        insertExitConfig(remoteConfig);
        // New configs are inserted with their remote remainCount as given, with no refill from
        // exposeCount.
        SDKLog.INSTANCE.d("Exit", "add:" + remoteConfig.getId());
      }
      // 更新配置index
      updateConfigIndex(remoteConfig.getConfigIndex(), remoteConfig.getId(),
          remoteConfig.getGamePackageName(), remoteConfig.getOpenId());
    }
  }

}
