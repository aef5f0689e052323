/*
 * An annotation with no members, placed on the User provider in PreferencesModule.
 */
package com.lantalio.prayer.global.dagger;

@interface UserScope {}
