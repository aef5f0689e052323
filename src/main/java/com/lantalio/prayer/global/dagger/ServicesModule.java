/*
 * Declares a module with no bindings, annotated with ActivityScope.
 */
package com.lantalio.prayer.global.dagger;

import dagger.Module;

@Module
@ActivityScope
class ServicesModule {
}
