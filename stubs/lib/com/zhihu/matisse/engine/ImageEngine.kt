// Stand-in for Matisse's ImageEngine: the system picker draws its own thumbnails, so no member is needed.
package com.zhihu.matisse.engine

interface ImageEngine
