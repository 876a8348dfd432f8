/*
 * Empty marker interface; UserProvider accepts an implementation through registerService.
 */
package com.lanreren.libcore.provider.user;

public interface IUserService

{
}
