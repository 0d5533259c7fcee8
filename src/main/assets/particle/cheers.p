cheers
- Duration -
lowMin: 1200.0
lowMax: 1200.0
- Image Path -
cheers.png
