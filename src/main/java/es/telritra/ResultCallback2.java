/*
 * Adapts ContentScreen.onCoverChecked to the single-argument z1.m_2 callback interface, so one
 * result can reach a method that needs seven arguments.
 */
package es.telritra;

import java.util.HashMap;

/**
 * Carries the six values captured at creation into ContentScreen.onCoverChecked, along
 * with the result.
 */
final class ResultCallback2 implements z1.m_2 {
  private final ContentScreen owner;
  private final String key;
  private final long timestamp;
  private final String name;
  private final int count;
  private final HashMap params;

  private ResultCallback2(ContentScreen owner, String key, long timestamp, String name, int count, HashMap params) {
    this.owner = owner;
    this.key = key;
    this.timestamp = timestamp;
    this.name = name;
    this.count = count;
    this.params = params;
  }

  public static z1.m_2 create(ContentScreen owner, String key, long timestamp, String name, int count, HashMap params) {
    return new ResultCallback2(owner, key, timestamp, name, count, params);
  }

  @Override
  public void b(Object result) {
    ContentScreen.onCoverChecked(this.owner, this.key, this.timestamp, this.name, this.count, this.params, (l1.b0_2)result);
  }
}
