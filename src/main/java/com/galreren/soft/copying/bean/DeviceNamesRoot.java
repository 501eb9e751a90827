package com.galreren.soft.copying.bean;

import java.util.List;

/**
 * The remarks the user gave to copiers.
 */
public class DeviceNamesRoot extends RootWithData<List<DeviceName>> {

}
