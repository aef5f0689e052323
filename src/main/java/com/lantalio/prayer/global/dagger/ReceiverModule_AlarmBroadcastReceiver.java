/*
 * Registers an injector for AlarmManagerBroadcastReceiver. The subcomponent's Builder is bound
 * into a map keyed by receiver class, so a lookup by that class finds a factory that builds the
 * subcomponent and fills the receiver's fields. The private constructor stops instances of the
 * module being made.
 */
package com.lantalio.prayer.global.dagger;

import android.content.BroadcastReceiver;

import com.lantalio.prayer.global.receiver.AlarmManagerBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiverModule_AlarmBroadcastReceiver.AlarmManagerBroadcastReceiverSubcomponent.class)
public abstract class ReceiverModule_AlarmBroadcastReceiver {
  private ReceiverModule_AlarmBroadcastReceiver() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(AlarmManagerBroadcastReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(AlarmManagerBroadcastReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface AlarmManagerBroadcastReceiverSubcomponent extends AndroidInjector<AlarmManagerBroadcastReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlarmManagerBroadcastReceiver> {}
  }
}
