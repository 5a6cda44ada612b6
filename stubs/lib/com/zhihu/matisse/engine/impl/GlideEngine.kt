// Stand-in for Matisse's GlideEngine: an empty ImageEngine (the system picker draws its own thumbnails).
package com.zhihu.matisse.engine.impl

import com.zhihu.matisse.engine.ImageEngine

class GlideEngine : ImageEngine
