/*
 * Joins province, city and the getContry value with no separators, then two spaces and the address
 * detail.
 */
package com.lanreren.jianyi.specific;

import com.lanreren.libshare.model.BeanAddrData;

public class ShipUtil {
    public static String formatAddress(BeanAddrData addr){
        return addr.getProvince()+addr.getCity()+addr.getContry()+"  "+addr.getAddrDetail();
    }
}
