/*
 * Binds RootWithData to a list of VideoKind and adds nothing else.
 */
package com.galreren.soft.copying.bean;

import java.util.List;

public class VideoKindsRoot extends RootWithData<List<VideoKind>> {
}
