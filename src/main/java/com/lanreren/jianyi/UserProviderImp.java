/*
 * Empty IUserService implementation that registerModuleProvider hands to UserProvider.
 */
package com.lanreren.jianyi;

import com.lanreren.libcore.provider.user.IUserService;

public class UserProviderImp implements IUserService {
}
